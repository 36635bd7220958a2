package com.db.guia.data.repository;

import static com.bytedance.sdk.component.e.a.b.b.a.e;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.model.AppMessage;
import com.db.guia.data.model.Cloudflare;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Message;
import com.db.guia.data.model.Validation;
import com.db.guia.data.response.ConfigResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigCallback implements Callback<String> {

    public final MutableLiveData liveData;

    public ConfigCallback(DataSourceBundle dataSourceBundle, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        final ConfigResponse repoResponse = new ConfigResponse(false);
        liveData.postValue(repoResponse);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            if(response.isSuccessful() && response.body() != null) {
                JSONObject mainObject = new JSONObject(response.body());

                final ConfigResponse repoResponse = new ConfigResponse();

                final Config config = new Config();
                config.setDefaultErrorMessage(mainObject.optString(e(new byte[]{}, new byte[]{}), ""));
                config.setEmailSupport(
                        mainObject.optString(
                                e(new byte[]{},
                                        new byte[]{}))
                );
                config.setBlurEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                config.setServer2Enabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                config.setServer2InPlayEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), true));
                config.setRefactorMp4UrlEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                config.setRequestsEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), true));
                config.setTmdbBlocksEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                config.setPipEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), true));
                config.setRequestButtonEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                config.setRequestPlayerMessageEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), true));
                config.setAuthEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                config.setRequestMessage(mainObject.optString(e(new byte[]{}, new byte[]{}), ""));
                config.setRequestPlayerTimer(mainObject.optLong(e(new byte[]{}, new byte[]{}), 900000));

                ArrayList<String> tmdbBlocks = new ArrayList<>();
                JSONArray tmdbBlocksArray = mainObject.getJSONArray(e(new byte[]{}, new byte[]{}));
                for (int i = 0; i < tmdbBlocksArray.length(); i++) {
                    tmdbBlocks.add(tmdbBlocksArray.getString(i));
                }
                config.setTmdbBlocks(tmdbBlocks);

                if (mainObject.has(e(new byte[]{}, new byte[]{}))) {
                    ArrayList<String> captureUrls = new ArrayList<>();
                    JSONArray captureUrlsArray = mainObject.getJSONArray(e(new byte[]{}, new byte[]{}));
                    for (int i = 0; i < captureUrlsArray.length(); i++) {
                        captureUrls.add(captureUrlsArray.getString(i));
                    }
                    config.setCaptureUrls(captureUrls);
                }
                config.setCaptureUrlsEnabled(mainObject.optBoolean(e(new byte[]{}, new byte[]{}), true));


                final Cloudflare cloudflare = new Cloudflare();
                final JSONObject cloudflareObject = mainObject.getJSONObject(e(new byte[]{}, new byte[]{}));
                cloudflare.setEnabled(cloudflareObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                cloudflare.setAs(cloudflareObject.getString(e(new byte[]{}, new byte[]{})));
                cloudflare.setIsp(cloudflareObject.getString(e(new byte[]{}, new byte[]{})));
                cloudflare.setOrg(cloudflareObject.getString(e(new byte[]{}, new byte[]{})));
                config.setCloudflare(cloudflare);

                final Validation validation = new Validation();

                final JSONObject validationObject = mainObject.getJSONObject(e(new byte[]{}, new byte[]{}));
                final JSONArray ipsJSON = validationObject.getJSONArray(e(new byte[]{}, new byte[]{}));
                for (int i = 0; i < ipsJSON.length(); i++) {
                    String ip = ipsJSON.getString(i);
                    validation.getIps().add(ip);
                }

                final JSONArray countriesJSON = validationObject.getJSONArray(e(new byte[]{}, new byte[]{}));
                for (int i = 0; i < countriesJSON.length(); i++) {
                    String country = countriesJSON.getString(i);
                    validation.getCountries().add(country);
                }

                if (validationObject.has(e(new byte[]{}, new byte[]{}))) {
                    final JSONArray orgsJSON = validationObject.getJSONArray(e(new byte[]{}, new byte[]{}));
                    for (int i = 0; i < orgsJSON.length(); i++) {
                        String country = orgsJSON.getString(i);
                        validation.getOrgs().add(country);
                    }
                }

                validation.setTryCount(validationObject.optInt(e(new byte[]{}, new byte[]{}), 4));
                validation.setDelayTryLoading(validationObject.optLong(e(new byte[]{}, new byte[]{}), 3000));
                validation.setIpEnabled(validationObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                validation.setVpnEnabled(validationObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                validation.setEmulatorEnabled(validationObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                validation.setForceTrailerEnabled(validationObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                validation.setForceBlurEnabled(validationObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                validation.setAdsHomeEnabled(validationObject.optBoolean(e(new byte[]{}, new byte[]{}), true));
                validation.setAdsDetailsEnabled(validationObject.optBoolean(e(new byte[]{}, new byte[]{}), true));
                validation.setAdsBottomEnabled(validationObject.optBoolean(e(new byte[]{}, new byte[]{}), false));
                validation.setForceTrailerVersionName(validationObject.optString(e(new byte[]{}, new byte[]{}), e(new byte[]{}, new byte[]{})));


                final br.kleberf65.androidutils.ads.entities.AdsConfig adsConfig = new br.kleberf65.androidutils.ads.entities.AdsConfig();
                final JSONObject admobJSON = mainObject.getJSONObject(e(new byte[]{}, new byte[]{}));
                final Message msg = new Message();
                msg.setTitle(admobJSON.optString(e(new byte[]{}, new byte[]{})));
                msg.setMessage(admobJSON.optString(e(new byte[]{}, new byte[]{})));
                msg.setAction(admobJSON.optString(e(new byte[]{}, new byte[]{})));
                msg.setEnabled(admobJSON.optBoolean(e(new byte[]{}, new byte[]{})));


                final JSONObject adsJSON = mainObject.getJSONObject(e(new byte[]{}, new byte[]{}));

                final JSONObject admobInsertJSON = adsJSON.getJSONObject(e(new byte[]{}, new byte[]{}));
                final boolean rates = adsJSON.optBoolean(e(new byte[]{}, new byte[]{}), false);
                // when the flag is set, fixed ids replace the ones from the config
                final String bannerId = rates ? e(new byte[]{}, new byte[]{}) : admobInsertJSON.optString(e(new byte[]{}, new byte[]{}));
                final String interstitialId = rates ? e(new byte[]{}, new byte[]{}) : admobInsertJSON.optString(e(new byte[]{}, new byte[]{}));
                adsConfig.a(new br.kleberf65.androidutils.ads.entities.a(bannerId, interstitialId, 0));

                if (adsJSON.has(e(new byte[]{}, new byte[]{}))) {
                    final JSONObject smartstartupJSON = adsJSON.getJSONObject(e(new byte[]{}, new byte[]{}));
                    final String bannerIdSS = rates ? e(new byte[]{}, new byte[]{}) : smartstartupJSON.optString(e(new byte[]{}, new byte[]{}));
                    final String interstitialIdSS = rates ? e(new byte[]{}, new byte[]{}) : smartstartupJSON.optString(e(new byte[]{}, new byte[]{}));
                    final String extraAdIdSS = rates ? e(new byte[]{}, new byte[]{}) : smartstartupJSON.optString(e(new byte[]{}, new byte[]{}));
                    final String openadsIdSS = rates ? e(new byte[]{}, new byte[]{}) : smartstartupJSON.optString(e(new byte[]{}, new byte[]{}));
                    adsConfig.k(new br.kleberf65.androidutils.ads.entities.e(bannerIdSS, interstitialIdSS, extraAdIdSS, openadsIdSS));
                }

                final JSONObject admobDetailsJSON = adsJSON.getJSONObject(e(new byte[]{}, new byte[]{}));
                adsConfig.n(new br.kleberf65.androidutils.ads.entities.f(admobDetailsJSON.optString(e(new byte[]{}, new byte[]{})), admobDetailsJSON.optString(e(new byte[]{}, new byte[]{})),
                        admobDetailsJSON.optString(e(new byte[]{}, new byte[]{}))));

                final JSONObject slidesDetails = adsJSON.getJSONObject(e(new byte[]{}, new byte[]{}));
                adsConfig.d(new br.kleberf65.androidutils.ads.entities.c(
                        slidesDetails.optString(e(new byte[]{}, new byte[]{})), slidesDetails.optString(e(new byte[]{}, new byte[]{})), slidesDetails.optString(e(new byte[]{}, new byte[]{}))));

                final JSONObject slidesBottomDetails = adsJSON.getJSONObject(e(new byte[]{}, new byte[]{}));
                adsConfig.h(new br.kleberf65.androidutils.ads.entities.d(
                        slidesBottomDetails.optString(e(new byte[]{}, new byte[]{})), slidesBottomDetails.optString(e(new byte[]{}, new byte[]{})), 0));

                // the value is not used
                adsJSON.getJSONObject(e(new byte[]{}, new byte[]{})).optString(e(new byte[]{}, new byte[]{}));

                if (adsJSON.has(e(new byte[]{}, new byte[]{}))) {
                    final JSONArray valuesJSON = adsJSON.getJSONArray(e(new byte[]{}, new byte[]{}));
                    final String[] values = new String[valuesJSON.length()];
                    for (int i = 0; i < valuesJSON.length(); i++) {
                        values[i] = valuesJSON.getString(i);
                    }
                    adsConfig.b(values);
                }
                if (adsJSON.has(e(new byte[]{}, new byte[]{}))) {
                    final JSONArray valuesJSON = adsJSON.getJSONArray(e(new byte[]{}, new byte[]{}));
                    final String[] values = new String[valuesJSON.length()];
                    for (int i = 0; i < valuesJSON.length(); i++) {
                        values[i] = valuesJSON.getString(i);
                    }
                    adsConfig.g(values);
                }
                adsConfig.f(adsJSON.getInt(e(new byte[]{}, new byte[]{})));
                adsConfig.m(adsJSON.getInt(e(new byte[]{}, new byte[]{})));
                adsConfig.i(adsJSON.optBoolean(e(new byte[]{}, new byte[]{})));
                adsConfig.j(adsJSON.optBoolean(e(new byte[]{}, new byte[]{})));
                adsConfig.e(rates);
                adsConfig.c(androidx.activity.AdNetworkNames.numberOf(adsJSON.optString(e(new byte[]{}, new byte[]{}))));
                adsConfig.l(5);
                if (adsJSON.has(e(new byte[]{}, new byte[]{}))) {
                    adsConfig.l(androidx.activity.AdNetworkNames.numberOf(adsJSON.optString(e(new byte[]{}, new byte[]{}))));
                }

                final JSONObject updateJSON = mainObject.getJSONObject(e(new byte[]{}, new byte[]{}));
                final AppMessage updateMsg = new AppMessage();
                updateMsg.setTitle(updateJSON.optString(e(new byte[]{}, new byte[]{})));
                updateMsg.setMessage(updateJSON.optString(e(new byte[]{}, new byte[]{})));
                updateMsg.setActionUrl(updateJSON.optString(e(new byte[]{}, new byte[]{})));
                updateMsg.setActionTitle(updateJSON.optString(e(new byte[]{}, new byte[]{})));
                updateMsg.setNewVersion(updateJSON.optString(e(new byte[]{}, new byte[]{})));
                updateMsg.setCancelable(updateJSON.optBoolean(e(new byte[]{}, new byte[]{}), false));
                updateMsg.setForce(updateJSON.optBoolean(e(new byte[]{}, new byte[]{}), false));
                updateMsg.setUpdate(updateJSON.optBoolean(e(new byte[]{}, new byte[]{}), false));


                final JSONObject playerJSON = mainObject.getJSONObject(e(new byte[]{}, new byte[]{}));
                final AppMessage playerMsg = new AppMessage();
                playerMsg.setTitle(playerJSON.optString(e(new byte[]{}, new byte[]{})));
                playerMsg.setMessage(playerJSON.optString(e(new byte[]{}, new byte[]{})));
                playerMsg.setActionUrl(playerJSON.optString(e(new byte[]{}, new byte[]{})));
                playerMsg.setActionTitle(playerJSON.optString(e(new byte[]{}, new byte[]{})));

                config.setMsg(msg);
                config.setAds(adsConfig);

                config.setAppMessage(updateMsg);
                config.setPlayerMessage(playerMsg);
                config.setValidation(validation);

                repoResponse.setConfig(config);
                liveData.postValue(repoResponse);
            } else {
                final ConfigResponse repoResponse = new ConfigResponse(false);
                liveData.postValue(repoResponse);
            }
        } catch(Exception e) {
            final ConfigResponse repoResponse = new ConfigResponse(false);
            liveData.postValue(repoResponse);
        }
    }
}
