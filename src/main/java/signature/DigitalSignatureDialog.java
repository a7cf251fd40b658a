/*
 * Shows a digital signature's properties in a dialog. onCreateView inflates the layout and caches
 * the badge and text views. onViewCreated wires up the toolbar and calls updateViews, which copies
 * the fields of the DigitalSignatureInfo held in properties into those views. properties must be
 * assigned before the view is created for the first fill to show anything; after changing it, call
 * updateViews again to refresh. Each text goes through HeapInternal's suppress setText wrapper.
 */
package signature;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.pdf.tools.R;

public class DigitalSignatureDialog extends DialogFragment {

    // Digital signature properties
    public DigitalSignatureInfo properties;

    // Views cache
    public ImageView badge;
    public TextView validitySummary;
    public TextView signerSummary;

    public TextView permissionStatus;
    public TextView permissionDetails;

    public TextView trustStatus;
    public TextView trustVerificationTime;
    public TextView errorReport;

    public TextView digestStatus;
    public TextView digestAlgorithm;

    public Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_digital_signature_properties_dialog, container, false);

        badge = v.findViewById(R.id.badge);
        validitySummary = v.findViewById(R.id.validity_summary_box);
        signerSummary = v.findViewById(R.id.signer_summary_box); // this view might be hidden
        permissionStatus = v.findViewById(R.id.permission_status);
        permissionDetails = v.findViewById(R.id.permission_details);
        trustStatus = v.findViewById(R.id.trust_status);
        trustVerificationTime = v.findViewById(R.id.trust_verification_time);
        errorReport = v.findViewById(R.id.error_report);
        digestStatus = v.findViewById(R.id.digest_status);
        digestAlgorithm = v.findViewById(R.id.digest_algorithm);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar lookup is not null-checked, so the layout must contain R.id.toolbar.
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.dialog_digital_signature_info_properties);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // The navigation button closes the dialog after the click has been passed to
                // Heap's capture hook.
                DigitalSignatureDialog.this.dismiss();
            }
        });

        // This runs after onCreateView has cached every view, so the first fill sees them all.
        updateViews();
    }

    /**
     * Each view is null-checked on its own, so a layout that lacks one of them just skips that
     * field.
     */
    public void updateViews() {
        Context context = getContext();

        // Returns early when no properties are set or the fragment has no context, leaving the
        // views as they are.
        if (properties == null || context == null) {
            return;
        }

        if (badge != null) {
            // States other than ERROR, VALID and WARNING leave the badge's current image
            // unchanged.
            switch (properties.state) {
                case ERROR:
                    badge.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_digital_signature_error));
                    break;
                case VALID:
                    badge.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_digital_signature_valid));
                    break;
                case WARNING:
                    badge.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_digital_signature_warning));
                    break;
                default:
                    break;
            }
        }

        if (validitySummary != null) {
            HeapInternal.suppress_android_widget_TextView_setText(validitySummary, properties.validitySummary);
        }

        if (signerSummary != null) {
            // Only the signer summary is hidden when its value is null; every other text view is
            // set even when its value is null.
            if (properties.signerSummary != null) {
                signerSummary.setVisibility(View.VISIBLE);
                HeapInternal.suppress_android_widget_TextView_setText(signerSummary, properties.signerSummary);
            } else {
                signerSummary.setVisibility(View.GONE);
            }
        }
        if (permissionStatus != null) {
            HeapInternal.suppress_android_widget_TextView_setText(permissionStatus, properties.permissionStatus);
        }

        if (permissionDetails != null) {
            HeapInternal.suppress_android_widget_TextView_setText(permissionDetails, properties.permissionDetails);
        }

        if (trustStatus != null) {
            HeapInternal.suppress_android_widget_TextView_setText(trustStatus, properties.trustStatus);
        }

        if (trustVerificationTime != null) {
            HeapInternal.suppress_android_widget_TextView_setText(trustVerificationTime, properties.trustVerificationTime);
        }

        if (errorReport != null) {
            HeapInternal.suppress_android_widget_TextView_setText(errorReport, properties.errorReport);
        }

        if (digestStatus != null) {
            HeapInternal.suppress_android_widget_TextView_setText(digestStatus, properties.digestStatus);
        }

        if (digestAlgorithm != null) {
            HeapInternal.suppress_android_widget_TextView_setText(digestAlgorithm, properties.digestAlgorithm);
        }
    }
}
