/*
 * Turns a Retrofit String callback into a Boolean posted on a LiveData. The result is true only
 * when the response is successful, has a body that parses as JSON, and one named field of that
 * JSON equals a fixed string. A failed status, a null body, a parse exception or a transport
 * failure each post false, so observers always receive exactly one value per call.
 */
package com.db.guia.data.repository;

import static com.bytedance.sdk.component.e.a.b.b.a.e;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts whether a field of the response matches the expected value.
 */
public class FlagCallback implements Callback<String> {
    public final MutableLiveData resultLiveData;

    public FlagCallback(RepositoryDependencies dependencies, MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                final JSONObject responseJson = new JSONObject(response.body());
                // optString returns an empty string for a missing key, so result is never null and
                // the equals check below cannot throw.
                final String result = responseJson.optString(e(new byte[]{}, new byte[]{}));
                // postValue rather than setValue lets this run whichever thread Retrofit delivers
                // the callback on.
                resultLiveData.postValue(result.equals(e(new byte[]{}, new byte[]{})));
            } else {
                resultLiveData.postValue(Boolean.FALSE);
            }
        } catch (Exception exception) {
            // Catches the JSONException thrown when the body is not a valid JSON object.
            resultLiveData.postValue(Boolean.FALSE);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        resultLiveData.postValue(Boolean.FALSE);
    }
}
