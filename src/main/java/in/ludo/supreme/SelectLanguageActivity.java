/*
 * Lets the user pick Hindi or English, sends that choice over the socket, and on a successful
 * reply applies the locale, records an analytics event and moves on. A radio-group change sets
 * languagePreference, and the continue click sends it while a loader shows. The Handler built in
 * initHandler receives the reply, hides the loader and, for the one reply type it handles, calls
 * navigateToNextScreen. The next screen depends on the signUp and showWalkThrough extras read in
 * onCreate, and the share code, source, data and notification extras are carried forward to it.
 */
package in.ludo.supreme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import in.ludo.supreme.utils.PreferenceManagerApp;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsManager;
import unnamed.AppController;
import unnamed.AppLogger;
import unnamed.BaseActivity;
import unnamed.ClickSoundPlayer;
import unnamed.HandlerRegistry;
import unnamed.IntentKeys;
import unnamed.LoaderDialog;
import unnamed.LocaleHelper;
import unnamed.NotificationData;
import unnamed.SocketEmitter;
import unnamed.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class SelectLanguageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    public TextView headingView;
    public RadioGroup languageGroup;
    public Button continueButton;
    public boolean showWalkThrough;
    public boolean signUp;
    public LoaderDialog loader;
    /**
     * Starts empty so onClick refuses to send until a radio button is picked; after that it always
     * holds "hi" or "en".
     */
    public String languagePreference = "";
    /**
     * Copied from the launching intent in onCreate and forwarded in navigateToNextScreen;
     * shareCode is forwarded only under the conditions checked there.
     */
    public String shareCode, sourceExtra, data;
    /**
     * Created in initHandler, registered with HandlerRegistry on every onResume, and also used by
     * navigateToNextScreen to post the screen change.
     */
    public Handler handler;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_select_language;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ClickSoundPlayer(this);
        AppController.getInstance();
        initViews();
        // The handler must exist before onResume registers it, so it is built here in onCreate.
        initHandler();
        this.showWalkThrough = getIntent().getBooleanExtra("showWalkThrough", false);
        this.signUp = getIntent().getBooleanExtra(IntentKeys.SIGN_UP, false);
        this.shareCode = getIntent().getStringExtra("shareCode");
        this.sourceExtra = getIntent().getStringExtra(IntentKeys.UTM_SOURCE);
        this.data = getIntent().getStringExtra("data");
    }

    @Override
    public void onResume() {
        super.onResume();
        HandlerRegistry.register(handler);
    }

    public final void initViews() {
        try {
            headingView = findViewById(R.id.select_language_heading_tv);
            languageGroup = findViewById(R.id.language_radio_group);
            continueButton = findViewById(R.id.continue_btn);
            languageGroup.setOnCheckedChangeListener(this);
            continueButton.setOnClickListener(this);
            // The heading format string receives the stored user name as its single argument.
            headingView.setText(String.format(getString(R.string.select_language_to_customize), PreferenceManagerApp.getUserName()));
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public final void hideLoader() {
        try {
            if (loader == null) {
                loader = new LoaderDialog(this);
            }
            if (loader != null) {
                loader.hide(0);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public final void initHandler() {
        handler = new Handler(message -> {
            // Every incoming message hides the loader first, whatever its what value, so the
            // spinner started by onClick is cleared even for messages this switch ignores.
            hideLoader();
            switch (message.what) {
                // response to the language preference change request
                case 2738:
                    try {
                        JsonObject obj = JsonParser.parseString(message.obj.toString()).getAsJsonObject();
                        // Only a reply with success true and a language field changes anything; a
                        // false success leaves the user on this screen with the loader hidden, and
                        // a missing success key makes get return null so the exception is logged.
                        if (obj.get("success").getAsBoolean() && obj.has("language")) {
                            // The language code applied here comes from the server reply, not from
                            // languagePreference.
                            LocaleHelper.setLocale(this, obj.get("language").getAsString());
                            HashMap<String, Object> valuesMap = new HashMap<>();
                            valuesMap.put("uid", PreferenceManagerApp.getUserId());
                            valuesMap.put("packageName", "in.ludo.supreme");
                            valuesMap.put("date", new Date(TimeUtils.currentTime()));
                            valuesMap.put("language", obj.get("language").getAsString());
                            AnalyticsManager.getInstance().getClient(this).pushEvent(AnalyticsManager.getInstance().languageChangeEvent, valuesMap);

                            // Any code other than "en" gets the Hindi label, so "hi" is shown as
                            // हिन्दी.
                            Toast.makeText(this, String.format(getString(R.string.steps_pause_successfully), obj.get("language").getAsString().equals("en") ? "English" : "हिन्दी"), Toast.LENGTH_SHORT).show();
                            navigateToNextScreen();
                        }
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                    break;
            }
            // Returning false leaves the message unconsumed, so the Handler's own handleMessage
            // also runs after this callback.
            return false;
        });
    }

    public final void showLoader() {
        try {
            if (loader == null) {
                loader = new LoaderDialog(this);
            }
            if (!isFinishing()) {
                loader.show(getString(R.string.loading));
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public final void navigateToNextScreen() {
        // Posted rather than run inline, so the activity switch happens on the handler's looper
        // after the current message has finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                // signUp takes priority: when it is true the walkthrough flag only travels as an
                // extra; otherwise showWalkThrough chooses between ActivityWalkThrough and
                // Dashboard.
                if (signUp) {
                    intent = new Intent(SelectLanguageActivity.this, CongratulationActivity.class);
                } else {
                    intent = new Intent(SelectLanguageActivity.this, showWalkThrough ? ActivityWalkThrough.class : Dashboard.class);
                }
                intent.putExtra("SignUp", true);
                intent.putExtra("showWalkThrough", showWalkThrough);
                intent.putExtra("languagePreference", languagePreference);
                intent.putExtra(IntentKeys.UTM_SOURCE, sourceExtra);
                // The share code is forwarded only when it is non-empty and the stored login type
                // is not "guest".
                if (!TextUtils.isEmpty(shareCode) && !PreferenceManagerApp.getLoginType().equals("guest")) {
                    intent.putExtra("shareCode", shareCode);
                }
                // When the notification extra equals this marker value, a NotificationData is
                // rebuilt from the type, ltid and url extras and passed on as JSON; any other
                // notification value is copied through as the raw string. The type extra must hold
                // a decimal integer for parseInt.
                if (getIntent().hasExtra("notification") && getIntent().getStringExtra("notification").equals("UsingCleverTap")){
                    NotificationData notificationData = new NotificationData(Integer.parseInt(getIntent().getStringExtra("type")));
                    if (getIntent().hasExtra("ltid")){
                        notificationData.setLtid(getIntent().getStringExtra("ltid"));
                    }
                    if (getIntent().hasExtra("url")){
                        notificationData.setUrl(getIntent().getStringExtra("url"));
                    }
                    intent.putExtra("notification",new Gson().toJson(notificationData));
                }else if (getIntent().hasExtra("notification")){
                    intent.putExtra("notification",getIntent().getStringExtra("notification"));
                }
                intent.putExtra("data", data);
                startNextActivity(intent, true);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ClickSoundPlayer.playClick();
        if (radioGroup.getId() == R.id.language_radio_group) {
            // Any checked id other than the Hindi button, including -1 when the group is cleared,
            // maps to "en".
            if (checkedId == R.id.hindi_radio_btn) {
                languagePreference = "hi";
            } else {
                languagePreference = "en";
            }
            // The continue button switches to the rounded drawable once any option is chosen and
            // is never switched back.
            continueButton.setBackgroundResource(R.drawable.ic_rounded_button);
        }
    }

    @Override
    public void onClick(View view) {
        ClickSoundPlayer.playClick();
        // The else branch covers both a click with no language chosen and a click on any other
        // view, and both show the selection prompt.
        if (view.getId() == R.id.continue_btn && !TextUtils.isEmpty(languagePreference)) {
            JSONObject objectData = new JSONObject();
            try {
                objectData.put("language", languagePreference);
            } catch (JSONException e) {
                AppLogger.logException(e);
            }
            // The loader is shown before emitting, so it is already up when the reply reaches the
            // handler that hides it.
            showLoader();
            // No navigation happens here; it waits for the socket reply handled in initHandler.
            SocketEmitter.emit(objectData, "CHANGE_LANGUAGE_PREFERENCE");
        } else {
            Toast.makeText(this, getString(R.string.please_select_language_preference), Toast.LENGTH_SHORT).show();
        }
    }
}
