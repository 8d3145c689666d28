/*
 * Contact screen with a name, email and message form plus call and email shortcuts, all acting
 * through an injected ContactPresenter. BaseActivity injects the fields and hands this view to the
 * presenter before the layout exists. onCreate then inflates and binds the layout, sets up the
 * toolbar and starts live validation. Validation rewrites each field's hint and enables the send
 * button only when all three fields pass. Clicks forward to the presenter, which reports back
 * through onEmailSent and the loading hooks, and a two-step tutorial is started on every resume.
 */
package com.landerex.uac.view.ui.contact;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.landerex.uac.R;
import com.landerex.uac.app.AppConfig;
import com.landerex.uac.app.Tutorials;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.helper.ValidatorHelper;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.view.presentation.contact.ContactPresenter;
import com.landerex.uac.view.presentation.contact.ContactView;
import com.landerex.uac.view.ui.BaseActivity;

import javax.inject.Inject;

import rx.Observable;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class ContactActivity extends BaseActivity implements ContactView {

    private static final String TAG = ContactActivity.class.getSimpleName();

    @Inject
    AppConfig mAppConfig;

    @BindView(R.id.layout_contact)
    View mViewLayoutContact;

    @BindView(R.id.layout_form)
    View mViewLayoutForm;

    @BindView(R.id.view_loading)
    View mViewLoading;

    @BindView(R.id.collapsingtoolbar_contact)
    CollapsingToolbarLayout mCollapsingToolbar;

    @BindView(R.id.toolbar_contact)
    Toolbar mToolbarDetail;

    @BindView(R.id.imagebutton_call)
    View mViewButtonCall;

    @BindView(R.id.textinput_layout_name)
    TextInputLayout mTextInputLayoutName;

    @BindView(R.id.edittext_name)
    EditText mEditTextName;

    @BindView(R.id.textinput_layout_message)
    TextInputLayout mTextInputLayoutMessage;

    @BindView(R.id.edittext_message)
    EditText mEditTextMessage;

    @BindView(R.id.textinput_layout_email)
    TextInputLayout mTextInputLayoutEmail;

    @BindView(R.id.edittext_email)
    EditText mEditTextEmail;

    @BindView(R.id.button_send)
    View mButtonSend;

    /**
     * Filled by the members injector before setPresenter runs in BaseActivity.onCreate.
     */
    @Inject
    ContactPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initViews and setupFields, because BaseActivity binds the view
        // fields inside setContentView.
        setContentView(R.layout.activity_contact);
        initViews();
        setupFields();
        AnswerTracking.trackPage(getClass());
    }

    @Override
    protected void setInjection(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Runs during BaseActivity.onCreate, before the layout is set, so the presenter receives this
     * view while its bound fields are still null.
     */
    @Override
    protected void setPresenter() {
        mPresenter.setLifecycleProvider(this);
        mPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTutorial();
    }

    @Override
    protected void destroyPresenter() {
        mPresenter.onDestroy();
    }

    private void initViews() {
        setSupportActionBar(mToolbarDetail);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called
        // with the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The title is empty and the expanded title color is transparent, so no title text appears
        // while the toolbar is expanded.
        mCollapsingToolbar.setTitle("");
        mCollapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));

        // The call shortcut is removed from the layout when ViewHelper reports that telephony is
        // unavailable.
        if (!ViewHelper.isTelephonyEnabled(this)) {
            mViewButtonCall.setVisibility(View.GONE);
        }

    }

    private void setupFields() {
        // RxTextView.textChangeEvents emits the current text on subscription, so all three streams
        // start with a value and validation runs once at once.
        Observable<TextViewTextChangeEvent> nameEditTextObservable = RxTextView.textChangeEvents(mEditTextName);
        Observable<TextViewTextChangeEvent> emailEditTextObservable = RxTextView.textChangeEvents(mEditTextEmail);
        Observable<TextViewTextChangeEvent> messageEditTextObservable = RxTextView.textChangeEvents(mEditTextMessage);
        //Default button state
        mButtonSend.setEnabled(false);
        // combineLatest re-runs the combiner on each change in any field, using the latest text of
        // the other two. The combiner updates all three hints as a side effect and returns overall
        // validity.
        Observable.combineLatest(nameEditTextObservable, emailEditTextObservable, messageEditTextObservable, (nameEvent, emailEvent, messageEvent) -> {
            boolean messageCheck;
            final int minMessage = 20;
            final int nameLength = nameEvent.text().length();
            final int emailLength = emailEvent.text().length();
            final int messageLength = messageEvent.text().length();
            // The name needs at least 5 characters: "Ana" (3) fails and "Maria" (5) passes.
            boolean nameCheck = nameLength >= 5;
            boolean emailCheck = ValidatorHelper.isValidEmail(emailEvent.text());
            // The message needs at least 20 characters: 19 fails and 20 passes.
            messageCheck = messageLength >= minMessage;
            //Name field
            setTextInputLayoutStatus(
                    nameCheck,
                    nameLength,
                    getString(R.string.hint_contact_name),
                    getString(R.string.hint_contact_name_dynamic_valid),
                    getString(R.string.hint_contact_name_dynamic_no_valid),
                    mTextInputLayoutName
            );
            //Email field
            setTextInputLayoutStatus(
                    emailCheck,
                    emailLength,
                    getString(R.string.hint_contact_email),
                    getString(R.string.hint_contact_email_dynamic_valid),
                    getString(R.string.hint_contact_email_dynamic_no_valid, "" + (minMessage - messageLength)),
                    mTextInputLayoutEmail);
            //Message field
            setTextInputLayoutStatus(
                    messageCheck,
                    messageLength,
                    getString(R.string.hint_contact_message),
                    getString(R.string.hint_contact_message_dynamic_valid),
                    getString(R.string.hint_contact_message_dynamic_no_valid, "" + (minMessage - messageLength)),
                    mTextInputLayoutMessage);
            // All three checks must hold. For example, a valid name and email with an 18-character
            // message give false, and the send button stays disabled.
            return emailCheck && nameCheck && messageCheck;
        })
                .subscribe(aBoolean -> mButtonSend.setEnabled(aBoolean));
    }


    /**
     * An empty field always shows its neutral label, whatever status is. Once text is entered, the
     * hint switches between the valid and invalid labels.
     */
    private void setTextInputLayoutStatus(Boolean status, int length, String label, String labelOk, String labelInvalid, TextInputLayout textInputLayout) {
        if (length == 0) {
            textInputLayout.setHint(label);
        } else {
            if (!status) {
                textInputLayout.setHint(labelInvalid);
            } else {
                textInputLayout.setHint(labelOk);
            }
        }
    }

    @OnClick(R.id.button_send)
    void onSendButtonClicked(View view) {
        ViewHelper.blockViewShortTime(view);
        // The fields are read and sent only when ViewHelper.checkNetworkValidAndShowAlert returns
        // true; otherwise nothing reaches the presenter.
        if (ViewHelper.checkNetworkValidAndShowAlert(view)) {
            // The values are passed exactly as typed, with no trimming.
            final String name = mEditTextName.getText().toString();
            final String email = mEditTextEmail.getText().toString();
            final String message = mEditTextMessage.getText().toString();
            mPresenter.sendEmail(
                    name,
                    email,
                    message);
        }
    }

    @OnClick(R.id.imagebutton_call) void onCallImageButtonClicked(View view) {
        ViewHelper.blockViewShortTime(view);
        mPresenter.doPhoneCall();
    }

    @OnClick(R.id.imagebutton_email) void onEmailImageButtonClicked(View view) {
        ViewHelper.blockViewShortTime(view);
        mPresenter.doOpenExternalEmail();
    }

    @Override
    public void onEmailSent() {
        // Clearing the fields fires new text events, so validation runs again. All lengths become
        // 0, the hints go back to their neutral labels and the send button is disabled.
        cleanEmailFields();
        Toast.makeText(this, getString(R.string.contact_form_sent), Toast.LENGTH_LONG).show();
    }

    private void cleanEmailFields() {
        mEditTextName.setText("");
        mEditTextEmail.setText("");
        mEditTextMessage.setText("");
    }

    @Override
    public void formInvalid() {
        mEditTextName.setError(null);
        mEditTextName.setError(null);
    }

    @Override
    public void showLoading() {
        // These override BaseActivity's empty loading hooks and toggle the loading overlay view.
        mViewLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mViewLoading.setVisibility(View.GONE);
    }

    /**
     * The highlights run in the order added, first the contact buttons and then the form. They use
     * Tutorials.LONG_DELAY and the sequence is keyed by Tutorials.LOCATION_CONTACT.
     */
    private void showTutorial() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(Tutorials.LONG_DELAY);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, Tutorials.LOCATION_CONTACT);

        sequence.setConfig(config);

        sequence.addSequenceItem(mViewLayoutContact, getString(R.string.tutorial_contact_buttons), getString(R.string.g_ok));
        sequence.addSequenceItem(mViewLayoutForm, getString(R.string.tutorial_contact_form), getString(R.string.g_ok));

        sequence.start();
    }

}
