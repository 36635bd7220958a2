/*
 * Shows an error report screen built from text carried in the launching intent. createBinding
 * checks four views in a fixed order, and setupViews fills the message from buildErrorMessage and
 * wires the retry and report buttons. buildErrorMessage matches the first line of the error text
 * against errorKeys to prefix a label from errorLabels. Back starts SplashActivity instead of
 * returning to the previous screen.
 */
package com.db.guia.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.databinding.ActivityDebugBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class DebugActivity extends HiltDebugActivityBase {
    /**
     * errorKeys and errorLabels are parallel: a match on errorKeys[i] uses errorLabels[i], so both
     * must keep the same length and order, and an earlier key wins over a later one.
     */
    public final String[] errorKeys =
        {
        };
    public final String[] errorLabels =
        {
        };


    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_debug, null, false);
        // missingId is advanced just before each lookup, so when a lookup fails it still holds
        // that view's id and the exception names the first missing view in the order report,
        // retry, message, toolbar.
        int missingId = R.id.btn_report;
        MaterialButton btnReport = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_report);
        if (btnReport != null) {
            missingId = R.id.btn_retry;
            MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_retry);
            if (btnRetry != null) {
                missingId = R.id.text_error_message;
                TextView textErrorMessage = (TextView) ViewBindings.findChildViewById(view, R.id.text_error_message);
                if (textErrorMessage != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        return new ActivityDebugBinding((CoordinatorLayout) view, btnReport, btnRetry,
                                textErrorMessage, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                new byte[]{}).concat(resourceName));
    }


    @Override
    public void setupViews() {
        // binding is cast to ActivityDebugBinding, the type createBinding returns.
        setupToolbar(((ActivityDebugBinding) binding).toolbar, true);

        ((ActivityDebugBinding) binding).textErrorMessage.setText(buildErrorMessage());

        ((ActivityDebugBinding) binding).btnRetry.setOnClickListener(new RetryOrPreviousPageClickListener(this, 0));

        ((ActivityDebugBinding) binding).btnReport.setOnClickListener(new SupportEmailOrNextPageClickListener(this, 0));
    }

    /**
     * Returns an empty string when there is no intent; otherwise returns the error text, prefixed
     * by a label when a key matches.
     */
    public final String buildErrorMessage() {
        String error = "";
        Intent intent = getIntent();
        if(intent != null) {
            String exceptionType = intent.getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                    new byte[]{}));
            // Only lines[0] is searched for keys; the full text is still appended after the
            // matched part.
            String[] lines = exceptionType.split("\n");
            try {
                for (int i = 0; i < errorKeys.length; i++) {
                    if (lines[0].contains(errorKeys[i])) {
                        error = errorLabels[i];
                        // Example: with key "Err:" and lines[0] "Err: disk full", error becomes
                        // errorLabels[i] + " disk full", followed by the helper's text and the
                        // whole error text.
                        error += lines[0].substring(lines[0].indexOf(errorKeys[i]) + errorKeys[i].length());
                        error += com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                                new byte[]{}) + exceptionType;
                        break;
                    }
                }
                // With no matching key error stays empty, so the raw text is shown unchanged; with
                // both arrays empty as declared, every message takes this path.
                if (error.isEmpty()) {
                    error = exceptionType;
                }
            }catch (Exception e){
                // Any exception during matching appends its stack trace to whatever error already
                // holds, so the partial message is kept.
                error += com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                        new byte[]{}) + Log.getStackTraceString(e);
            }
        }
        return error;
    }

    @Override
    public void onBackPressed() {
        // Starts SplashActivity and finishes this one in place of the default back behavior.
        Intent returnIntent = new Intent(getApplicationContext(), SplashActivity.class);
        startActivity(returnIntent);
        finish();
    }



}
