/*
 * Shows a fixed privacy policy text in a full-screen layout, with a start control and a banner ad
 * when a network is reported. onCreate builds the banner, joins the policy string from literal
 * blocks, puts it in the text view, and binds the start control to ClickHandler. Back navigation
 * goes to InfoActivity instead of the previous screen. The lifecycle callbacks forward resume,
 * pause and destroy to the banner when it exists.
 */
package com.drarebex.cam.function1.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import handlers.ClickHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PpActivity extends Activity {
    /**
     * Assembled in onCreate and kept on the instance after it is shown.
     */
    public String policyText;
    public TextView policyTextView;
    public TextView startButton;

    public FrameLayout adContainer;

    /**
     * Stays null when no network was reported, which is why each lifecycle method checks it first.
     */
    public AdView bannerAd;

    @Override
    public final void onBackPressed() {
        try {
            Intent intent = new Intent(this, InfoActivity.class);
            // setFlags replaces any flags already on the intent, so it has to come before
            // addFlags, or CLEAR_TOP would be lost.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // finish is called after startActivity, so this screen closes only once InfoActivity
            // has been launched.
            finish();
            super.onBackPressed();
        } catch (Exception e) {
            // Any failure here is rethrown unchecked instead of being ignored.
            throw new RuntimeException(e);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pp_activity);
        try {
            // The banner is built only on this path; otherwise bannerAd stays null and no view is
            // added to the container.
            if (MyViews1.isNetworkAvailable(getApplicationContext())) {
                adContainer = findViewById(R.id.bannerAds1);
                bannerAd = new AdView(this);
                // Uses a different ad unit string resource from the permission screen.
                bannerAd.setAdUnitId(getString(R.string.banner_ads_collpase));


                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = adContainer.getWidth();
                // Fall back to the screen width while the container is not laid out yet.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Same pixel-to-dp conversion as the permission screen: 720 px at density 2.0
                // gives 360 dp.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                // The size is set before loadAd, as the SDK needs it first; the view is added to
                // the container right after the request starts.
                bannerAd.setAdSize(adSize);

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder(4);
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                bannerAd.loadAd(adRequest);
                adContainer.addView(bannerAd);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The text starts empty and grows by appending literal blocks in reading order. The \n\n
        // pairs inside them make the blank lines between headings and paragraphs.
        String str = "";
        // The first block holds the title and the first sections; later blocks continue the same
        // text.
        this.policyText = str + "Selfie Photo Collage Maker\n\n\n1. PRIVACY OVERVIEW\n\n- This Privacy Policy describes the information collected by Selfie Photo Collage Maker through our Mobile Applications and how we use that information. Also Our Product Category such as Photography, Video, Entertainment, Tools, Utility, Personalization. We collect information from you in order to provide corresponding service and better user experience. With your consent of this Privacy Policy, your usage, statistics, input while using Selfie Photo Collage Maker would be collected. By using our apps you understand and agree that we are Providing a Platform for you to Post content, including Photos, Voices, Comments and Other Materials, to the Product and to share User Content Publicly.\n\n2. INFORMATION THAT WE COLLECT\n\n- Information that we get about you from other services Such as Google Play and others. This information includes:\n\n* READ PHONE STATUS AND IDENTITY.\n\n- This permission allows Selfie Photo Collage Maker to recognize an incoming / outgoing call and to switch between the User System interface and call interface or announces / shows the caller name while some one is calling, you will identify it without looking to your smart phone.\n\n";
        this.policyText += "* READ YOUR TEXT MESSAGES (SMS or MMS)\n\n- We do not save or upload your messages. We use this Permission to read your text messages when you search messages in search bar or announce the sender name while some one is send you a message, you will identify it without looking to your smart phone.\n\n* TAKE PICTURES AND VIDEO\n\n- This Permission allows Selfie Photo Collage Maker to use your device’s camera to take Photos / Videos and turn ON/OFF Camera Flash. We do not save or upload your photos/videos.\n\n* READ YOUR CONTACTS\n\n";
        this.policyText += "- Selfie Photo Collage Maker does not save or upload your contacts. Permission to access contact information is used when you search contacts Selfie Photo Collage Maker Search bar.\n\n* CONNECT AND DISCONNECT FROM WI-FI\n\n- This permission is used in Selfie Photo Collage Maker settings and notification tool bar in order to connect and disconnect from Wi-Fi.\n\n* DEVICE INFORMATION\n\n- Device-specific information such as your hardware model and operating system version. We DO NOT collect any of your unique identification.\n\n* ANONYMOUS IDENTIFIERS\n\n- We use anonymous identifiers when you interact with services such as advertising services and others.\n\n* ADJUST YOUR WALLPAPER SIZE\n\n";
        this.policyText += "- This permission allows users to crop Selfie Photo Collage Maker wallpaper to the desired size.\n\n* SET WALLPAPER\n\n- This permission allows users to set a selected Selfie Photo Collage Maker image as their wallpaper.\n\n* PHOTOS, MEDIA, FILES\n\n- Modify or delete the contents of your USB storage Test access to Protected storage. When user recommends friends to download Selfie Photo Collage Maker by sharing to Social Network, we need to save an introduction picture to be shared on SD card. We won’t access other file on SD card.\n\n* CAMERA USES\n\n";
        this.policyText += "- We use camera captured images to process image , if you would like to save your edited image , it will be saved in your phone gallery or photo album . Unless you share using our app enables social networks , your photo wont be shared by our app.\n\n* STORAGE DISCLOSURE\n\n- We use read and write permission for storage . Storage permission is required when you want to select image for editing or you want to save your edited image in gallery or photo album.\n\n- We recommend that you carefully check the updated content every time , when you continue to use our products or services ,we shall always assume that you agree to the terms and conditions that are effective at the present time.\n\n3. HOW WE PROTECT YOUR INFORMATION\n\n";
        this.policyText += "- We have implemented commercially reasonable technical and organizational measures to protect your personal information from accidental loss and from loss, misuse and unauthorized access, disclosure, alteration and destruction. However, please note that although we take reasonable measures to protect your information, no app, website, Internet transmission, computer system or wireless connection is completely secure.\n\n4. HOW WE SHARE YOUR INFORMATION\n\n- We may retain third parties to perform services on our behalf and we may collaborate with third parties with respect to particular products or services. These third parties may be provided with access to the information needed to perform their functions, as long as they agree to keep the information confidential. We reserve the right to disclose your information as required by law, when we believe disclosure is necessary to comply with a regulatory requirement, judicial proceeding, court order, or legal process served on us, or to protect the safety, rights, or property of our users, the public or Selfie Photo Collage Maker.\n\n";
        this.policyText += "5. INFORMATION SECURITY\n\n- Selfie Photo Collage Maker is very concerned about safeguarding the confidentiality of your information. We do not collect Personal Information, and we employ administrative, physical and electronic measures designed to protect your Non-Personal Information from unauthorized access and use. Please be aware that no security measures that we take to protect your information is absolutely guaranteed to avoid unauthorized access or use of your Non-Personal Information which is impenetrable.\n\n6. CHILDREN'S PRIVACY\n\n";
        this.policyText += "- We are committed to protecting the privacy of children. We do not knowingly collect personal information from children under the age of 13.\n\n7. CHANGES TO PRIVACY POLICY\n\n- Selfie Photo Collage Maker may, in its sole discretion, Change this Privacy Policy from time to time, any and all changes will be reflected here and the date new versions are posted will be stated at the top of this Privacy Policy, so please review it periodically.\n\n8. THIRD-PARTY ADVERTISEMENT\n\n";
        this.policyText += "- When you use Selfie Photo Collage Maker Mobile applications on Android, we do not retrieve or store any personal information about you. We do check if certain application is installed on your phone before we display an advertisement for the application (To avoid displaying advertisement for an app that is already on your phone)\n\n- We also use Google Admob SDK and facebook sdk for advertisements in our applications. We also use \"Home Campaign Advertisement\" to promote our other application. We show this home campaign advertisement under the label \"More Apps by/from Developer\" or \"Re-commanded Apps\" or Any Other Label. Remember, though, there could be errors in the programming, and sometime programming errors may cause unwanted side effects.\n\n";
        // The last block closes the text without trailing newlines.
        this.policyText += "- For more information regarding Google Admob SDK, you can directly visit it's relevant website.\n\n9. CONTACTING US / REPORTING\n\n- If you have any questions or comments about this Policy or our privacy practices, or to report any violations of the Policy or abuse of an Application, the Services or the Site, please contact us at support@apps.example.";
        this.policyTextView = findViewById(R.id.txtPp);
        this.startButton = findViewById(R.id.buttonInfoStart1);
        // The empty-string prefix only joins strings. policyText was assigned just above, so the
        // full assembled text is shown.
        this.policyTextView.setText("" + this.policyText);
        // ClickHandler gets selector 5 and this activity.
        this.startButton.setOnClickListener(new ClickHandler(5, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            if (this.bannerAd != null) {
                this.bannerAd.resume();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPause() {
        try {
            if (this.bannerAd != null) {
                this.bannerAd.pause();
            }
        } catch (Exception e) {
        }

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        try {
            if (this.bannerAd != null) {
                this.bannerAd.destroy();
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }
}
