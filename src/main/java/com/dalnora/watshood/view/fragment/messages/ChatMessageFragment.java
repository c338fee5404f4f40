/*
 * Shows one chat dialog: it renders its messages through an adapter the presenter supplies, sends
 * text and attachment messages, starts audio or video calls, and passes header, progress and
 * toolbar changes to the hosting listener. The constructor injects dependencies and keeps the
 * dialog. onCreateView binds views, reads arguments, initializes the presenter, then either hands
 * off to the call screen or loads the dialog. ondialogLoaded moves the message listener onto the
 * loaded dialog and initChat either joins it or loads its users, depending on its type. Messages
 * sent here and messages arriving through ChatMessageListener both go through showMessage. The
 * connection listener is added in onResume and removed in onPause, and the user-details receiver
 * lives from onCreateView to onDestroy.
 */
package com.dalnora.watshood.view.fragment.messages;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.activity.CallActivity;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.dalnora.watshood.view.adapter.message.MessageChatAdapter;
import com.dalnora.watshood.view.adapter.message.listener.MessageOptionItemClickListener;
import com.dalnora.watshood.view.listeners.messages.MessageChatFragmentListener;
import com.dalnora.watshood.view.presenter.messages.MessageChatPresenter;
import com.dalnora.watshood.view.presenter.messages.broadcastreceiver.UserDetailsUpdateBroadcastReceiver;
import com.dalnora.watshood.view.presenter.messages.broadcastreceiver.UserDetailsUpdateCallback;
import com.dalnora.watshood.view.views.messages.ChatFragmentView;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.QBRTCClient;
import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.QBRTCTypes;
import com.ralsazo.quickblox.adapter.AttachmentPreviewAdapter;
import com.ralsazo.quickblox.audio.AudioPlayer;
import com.ralsazo.quickblox.imagepick.ImagePickHelperOld;
import com.ralsazo.quickblox.listenerImpl.QbChatDialogMessageListenerImp;
import com.ralsazo.quickblox.listenerImpl.VerboseQbChatConnectionListener;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.model.ChatItem;
import com.ralsazo.quickblox.model.ChatMessageType;
import com.ralsazo.quickblox.model.UserItem;
import com.ralsazo.quickblox.utils.SystemPermissionHelper;
import com.ralsazo.quickblox.utils.ToastUtils;
import com.ralsazo.quickblox.utils.qb.QBFileUtils;
import com.ralsazo.quickblox.widget.AttachmentPreviewAdapterView;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

public class ChatMessageFragment extends Fragment implements ChatFragmentView, View.OnClickListener,
        View.OnLayoutChangeListener, MessageOptionItemClickListener, UserDetailsUpdateCallback {

    @BindView(R.id.btnCamera)
    ImageView btnCamera;

    @BindView(R.id.message_recyclerview)
    RecyclerView messageRecyclerView;

    @BindView(R.id.message_send)
    TextView buttonSendMessage;
    @BindView(R.id.message_input)
    EditText inputMessage;
    @Inject
    MessageChatPresenter presenter;
    @Inject
    StringUtils stringUtils;
    /**
     * Hides the preview strip when the preview adapter reports zero attachments and shows it
     * otherwise, so the strip only takes space while something is queued.
     */
    AttachmentPreviewAdapter.OnAttachmentCountChangedListener attachmentCountChangedListener = new AttachmentPreviewAdapter.OnAttachmentCountChangedListener() {
        @Override
        public void onAttachmentCountChanged(int count) {
            attachmentPreviewContainerLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        }
    };
    @BindView(R.id.previewAdapterView)
    AttachmentPreviewAdapterView attachmentPreviewAdapterView;
    @BindView(R.id.attachmentPreviewContainerLayout)
    LinearLayout attachmentPreviewContainerLayout;
    /**
     * On a failed upload, shows a snackbar whose Retry action opens the image picker again with
     * request code 721, the same code that onImagePicked accepts.
     */
    AttachmentPreviewAdapter.OnAttachmentUploadErrorListener attachmentUploadErrorListener = new AttachmentPreviewAdapter.OnAttachmentUploadErrorListener() {
        @Override
        public void onAttachmentUploadError(QBResponseException e) {
            qbToastUtils.showErrorSnackbarWithCallback(messageRecyclerView, e.getMessage(), "Retry", view -> {
                new ImagePickHelperOld().pickAnImage(ChatMessageFragment.this, 721);
            }, null, null, null, 1);

        }
    };
    @Inject
    WebRtcSessionManager webRtcSessionManager;
    @Inject
    MediaUtils mediaUtils;
    @Inject
    QBChatManager qbChatManager;
    @Inject
    SystemPermissionHelper systemPermissionHelper;
    View fragmentView;
    UserItem recipient = null;
    @Inject
    ToastUtils qbToastUtils;
    @Inject
    com.dalnora.watshood.utils.ToastUtils toastUtils;
    /**
     * Only read and written through isOpenDirectly and setOpenDirectly; nothing else in this class
     * consults it.
     */
    private boolean isOpenDirectly = false;
    /**
     * Guards sendChatMessage: no message is sent until this is true. It is set either by a dialog
     * passed in the arguments or by ondialogLoaded.
     */
    private boolean isDialogJoined = false;
    /**
     * Together with a live session in webRtcSessionManager, this decides whether onCreateView
     * hands off to the call screen instead of loading the chat.
     */
    private boolean isRunForCall = false;
    private QBChatDialog qbChatDialog;
    private MessageChatFragmentListener listener;
    private ChatMessageListener chatMessageListener;
    private AudioPlayer audioPlayer;
    private UserDetailsUpdateBroadcastReceiver userDetailsUpdateBroadcastReceiver;
    private AttachmentPreviewAdapter attachmentPreviewAdapter;
    private ConnectionListener chatConnectionListener;

    public ChatMessageFragment(QBChatDialog qbChatDialog, MessageChatFragmentListener listener) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.qbChatDialog = qbChatDialog;
        this.listener = listener;

    }


    /**
     * The order matters. Views are bound before any listener touches them. Arguments are read
     * before presenter.init, so the presenter receives a dialog supplied in the bundle. The
     * message listener and the attachment adapter are created before the dialog is loaded, because
     * ondialogLoaded registers the listener and sending needs the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("ChatMessage", "Chat fragment onCreate Called");
        fragmentView = inflater.inflate(R.layout.fragment_chat_message, container, false);
        ButterKnife.bind(this, fragmentView);
        getValuesFromBundle();
        presenter.init(this, qbChatDialog);
        initializeListeners();
        userDetailsUpdateBroadcastReceiver = new UserDetailsUpdateBroadcastReceiver(this);
        userDetailsUpdateBroadcastReceiver.registerReceiver(getViewContext());
        chatMessageListener = new ChatMessageListener();
        audioPlayer = new AudioPlayer(getViewContext());
        initializeAttachViewAdapter();
        checkIncomingCallOrInitDialogs();
        if (isGroupChat()) {
            listener.hideCallIcons();
        }
        return fragmentView;
    }

    /**
     * Takes one of three paths. It opens the call screen and does nothing else. Or, when the image
     * permission is missing, it only schedules a permission request 2000 ms later. Or, when the
     * permission is already granted, it loads the dialog. In all but the first case the connection
     * listener is created here, ready for onResume to add.
     */
    private void checkIncomingCallOrInitDialogs() {
        if (!startCallActivityForIncomingCall()) {
            initChatConnectionListener();
            if (!systemPermissionHelper.isSaveImagePermissionGranted(getActivity())) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        systemPermissionHelper.requestPermissionsForImage(getActivity());
                    }
                }, 2000);
            } else {
                initialChatDialog();
            }
        }
    }

    /**
     * A "dialog_id_extra" argument takes precedence and is resolved through the presenter. Without
     * it, the dialog already held, from the constructor or the bundle, is treated as loaded
     * straight away.
     */
    private void initialChatDialog() {
        if (getArguments() != null && getArguments().getString("dialog_id_extra") != null)
            presenter.getDialogById(getArguments().getString("dialog_id_extra"));
        else if (qbChatDialog != null) {
            ondialogLoaded(qbChatDialog);
        }
    }

    /**
     * Keeps the superclass behaviour on reconnection and also tells the presenter that the
     * connection is back.
     */
    private void initChatConnectionListener() {
        chatConnectionListener = new VerboseQbChatConnectionListener(messageRecyclerView) {
            @Override
            public void reconnectionSuccessful() {
                super.reconnectionSuccessful();
                presenter.connectionSuccessfull();
            }
        };

    }

    /**
     * Returns true only after starting the call activity with true, the opposite flag to
     * startCall's outgoing case. Otherwise it returns false so the normal chat setup runs.
     */
    private boolean startCallActivityForIncomingCall() {
        if (isRunForCall && webRtcSessionManager.getCurrentSession() != null) {
            CallActivity.Companion.start(getViewContext(), true);
            return true;
        }
        return false;
    }

    private void initializeListeners() {
        buttonSendMessage.setOnClickListener(this);
        btnCamera.setOnClickListener(this);
        messageRecyclerView.addOnLayoutChangeListener(this);

    }


    /**
     * A "user_item" argument becomes the recipient for both this fragment and the presenter. A
     * "qb_dialog_extra" argument replaces the constructor's dialog and counts as already joined.
     */
    private void getValuesFromBundle() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            UserItem userItem = bundle.getParcelable("user_item");
            if (userItem != null) {
                recipient = userItem;
                presenter.setRecipient(userItem);
            }

            QBChatDialog dialog = (QBChatDialog) bundle.getSerializable("qb_dialog_extra");
            if (dialog != null) {
                isDialogJoined = true;
                qbChatDialog = dialog;
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_send:
                // The keyboard is hidden before sending. The resulting layout change is what
                // onLayoutChange reacts to.
                UtilityMethods.hideKeyboard(getActivity(), buttonSendMessage);
                sendMessageClicked();
                break;
            case R.id.btnCamera:
                onCameraButtonClicked();
                break;
            default:
                break;
        }
    }

    public boolean isUserBlocked() {
        if (qbChatDialog != null && qbChatDialog.getOccupants() != null) {
            // The other party of a private dialog is checked.
            return qbChatManager.privacyListcontainsUser(qbChatDialog.getRecipientId().toString());
        }
        return false;
    }

    /**
     * PUBLIC_GROUP does not count here, so its call icons stay visible.
     */
    public boolean isGroupChat() {
        return qbChatDialog != null && qbChatDialog.getType() == QBDialogType.GROUP;
    }

    /**
     * Only when leaving succeeds does it navigate back and broadcast an update, without a dialog
     * id, unlike sendDialogId. On an XMPP or connection error it only shows the message and the
     * screen stays open.
     */
    public void leaveChat() {
        try {
            qbChatDialog.leave();
            listener.onBackPressed();
            LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(new Intent("message_dialog_update_broadcast"));
        } catch (XMPPException | SmackException.NotConnectedException e) {
            toastUtils.showErrorToast(inputMessage, e.getLocalizedMessage());
        }
    }

    /**
     * Only starts the flow. Fetching the message ids and whatever follows happen in the presenter.
     */
    public void clearChat() {
        presenter.getAllMessageIds();
    }

    /**
     * Uses the other participant's id as a string. Success is ignored, and only a failure reaches
     * the user, as an error toast.
     */
    public void unblockUser() {
        qbChatManager.unblockUser(qbChatDialog.getRecipientId().toString()).subscribe(done -> {}, e -> showErrorText(e.getLocalizedMessage()));
    }

    public void blockUser() {
        qbChatManager.blockUser(qbChatDialog.getRecipientId().toString()).subscribe(done -> {}, e -> showErrorText(e.getLocalizedMessage()));
    }


    /**
     * Opens the options sheet with this fragment as its listener. The camera and gallery choices
     * come back through onCameraOptionClicked and onGalleryOptionClicked.
     */
    private void onCameraButtonClicked() {
        MessageOptionBottomsheet fragment = new MessageOptionBottomsheet();
        fragment.setListener(this);
        fragment.show(getFragmentManager(), fragment.getTag());
    }

    public void startVideoCall() {
        startCall(true);
    }

    public void startAudioCall() {
        startCall(false);
    }


    /**
     * Attachments go out only when all of them have finished uploading. For example, with 3 queued
     * and 2 uploaded, a wait snackbar appears and none are sent. With 3 of 3, each one goes as its
     * own message. Text is checked on its own afterwards, so it is sent even when attachments are
     * still pending.
     */
    private void sendMessageClicked() {
        int attachmentCount = attachmentPreviewAdapter.getCount();
        Collection<QBAttachment> uploadedAttachments = attachmentPreviewAdapter.getUploadedAttachments();
        if (!uploadedAttachments.isEmpty()) {
            if (uploadedAttachments.size() == attachmentCount) {
                for (QBAttachment attachment : uploadedAttachments) {
                    sendChatMessage(null, attachment);
                }
            } else {
                qbToastUtils.showSuccessSnackbar(buttonSendMessage, getString(R.string.chat_wait_for_attachments_to_upload),
                        android.R.color.black, android.R.color.white, 1);
            }
        }
        if (stringUtils.isNotBlankOrEmpty(inputMessage.getText().toString())) {
            sendChatMessage(inputMessage.getText().toString(), null);
        }

    }

    /**
     * A message carries either an attachment or a body, never both; the attachment wins when both
     * are given. The sent date is in whole seconds, so 12345678 ms becomes 12345.
     */
    private void sendChatMessage(String text, QBAttachment attachment) {
        QBChatMessage chatMessage = new QBChatMessage();
        if (attachment != null) {
            chatMessage.addAttachment(attachment);
        } else {
            chatMessage.setBody(text);
        }
        chatMessage.setSaveToHistory(true);
        chatMessage.setDateSent(System.currentTimeMillis() / 1000);
        chatMessage.setMarkable(true);

        // The message has already been built, but it is dropped here. The input text and the
        // preview stay as they are, so the user can press send again after joining.
        if (!isDialogJoined) {
            qbToastUtils.showLongToast(getViewContext(), "You're still joining a group chat, please wait a bit");
            return;
        }

        try {
            presenter.sendMessage(chatMessage);
            // Only PRIVATE and GROUP dialogs show the sent message locally; other types rely on
            // whatever arrives back.
            if (QBDialogType.PRIVATE.equals(qbChatDialog.getType()) || QBDialogType.GROUP.equals(qbChatDialog.getType())) {
                showMessage(chatMessage);
            }
            // Cleanup happens only after sendMessage returns without throwing. On an exception the
            // text or attachment stays in place for another attempt.
            if (attachment != null) {
                attachmentPreviewAdapter.remove(attachment);
            } else {
                inputMessage.setText("");
            }

        } catch (Exception e) {
            qbToastUtils.showLongToast(getViewContext(), e.getLocalizedMessage());
        }
    }


    /**
     * Pairs with the add in onResume, so reconnection callbacks only reach the presenter while the
     * fragment is in the foreground.
     */
    @Override
    public void onPause() {
        Log.d("ChatMessage", "Chat Presenter onPause Called");
        qbChatManager.removeConnectionListener(chatConnectionListener);
        super.onPause();
    }


    public void refresh() {
        presenter.loadChatHistory();
    }

    /**
     * Stops live message delivery to this fragment and broadcasts the dialog id, so receivers of
     * "message_dialog_update_broadcast" can refresh that dialog.
     */
    public void onBackPressed() {
        if (qbChatDialog != null) {
            qbChatDialog.removeMessageListrener(chatMessageListener);
            sendDialogId();
        }
    }

    private void sendDialogId() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getViewContext());
        Intent intent = new Intent("message_dialog_update_broadcast");
        intent.putExtra("message_dialog_id", qbChatDialog.getDialogId());
        lbm.sendBroadcast(intent);
    }

    @Override
    public void onResume() {
        Log.d("ChatMessage", "Chat fragment onResume Called");
        qbChatManager.addConnectionListener(chatConnectionListener);
        presenter.onResume();
        super.onResume();
    }

    /**
     * The cast assumes the presenter returns an ArrayList. With no opponents nothing happens.
     * Otherwise the new session is stored in webRtcSessionManager, the same place
     * startCallActivityForIncomingCall checks. A push notification goes to the same ids before the
     * call screen opens with false, marking an outgoing call.
     */
    private void startCall(boolean isVideoCall) {
        ArrayList<Integer> opponentsIds = (ArrayList<Integer>) presenter.getOpponentIds();
        if (opponentsIds.isEmpty()) {
            return;
        }
        QBRTCTypes.QBConferenceType conferenceType = isVideoCall
                ? QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO
                : QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_AUDIO;
        QBRTCSession newQbRtcSession = QBRTCClient.getInstance(
                getViewContext()).createNewSessionWithOpponents(opponentsIds, conferenceType);
        webRtcSessionManager.setCurrentSession(newQbRtcSession);

        presenter.sendCallPushNotification(opponentsIds);

        CallActivity.Companion.start(getViewContext(), false);
    }

    /**
     * Only results carrying request code 721 and a real file are queued for upload. Any other code
     * is ignored silently.
     */
    public void onImagePicked(int requestCode, File file) {
        if (requestCode == 721 && file != null) {
            Log.i("AttachmentUpload", file.getName());
            attachmentPreviewAdapter.add(file);
        }
    }

    public void onImagePickError(int requestCode, Exception e) {
        toastUtils.showErrorToast(attachmentPreviewAdapterView, e.getLocalizedMessage());
    }


    /**
     * 10004 is the code onGalleryOptionClicked passes to mediaUtils. 10005 is handled as a single
     * file URI. Both need RESULT_OK and non-null data, so a cancelled pick changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10004 && resultCode == Activity.RESULT_OK && data != null) {
            handleMediaPick(data);

        }

        if (requestCode == 10005 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getData() != null) {
                handleFilePick(data.getData());
            }
        }
    }

    private void handleFilePick(Uri data) {
        attachmentPreviewAdapter.add(new File(QBFileUtils.getRealPathFromUri(getViewContext(), data)));
    }

    /**
     * Only the first picked item is used. The path is resolved from its URI first, and the
     * library's own path list is used only when that resolution returns null.
     */
    private void handleMediaPick(Intent data) {
        List<Uri> uris = Matisse.obtainResult(data);
        List<String> paths = Matisse.obtainPathResult(data);
        String filePath = QBFileUtils.getRealPathFromUri(getViewContext(), uris.get(0));
        if (filePath == null) {
            filePath = paths.get(0);
        }

        attachmentPreviewAdapter.add(new File(filePath));

    }

    /**
     * Clears the input only when msgText has visible content; the text itself is not used further
     * here.
     */
    private void addNewItem(String msgText) {
        if (!stringUtils.isBlankOrEmpty(msgText)) {
            inputMessage.setText("");
        }

    }

    /**
     * The adapter comes from the presenter. The scroll listener loads older history whenever the
     * scroll state changes while position 0 is visible. Because it fires per state change, one
     * gesture at the top can trigger more than one load.
     */
    @Override
    public void setupMessageChatRecyclerView(final MessageChatAdapter adapter) {
        adapter.setmContext(getViewContext());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getViewContext());
        messageRecyclerView.setLayoutManager(linearLayoutManager);
        messageRecyclerView.setAdapter(adapter);
        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d("ChatMessage", "lastVisibleItem : " + linearLayoutManager.findLastVisibleItemPosition());
                Log.d("ChatMessage", "lastCompletelyVisibleItemPosition : " + linearLayoutManager.findLastCompletelyVisibleItemPosition());

                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    presenter.loadChatHistory();
                }
            }
        });
    }

    /**
     * Falls back to the application context while detached, so callers always get a context.
     * Activity-only operations such as starting dialogs still need getActivity.
     */
    @Override
    public Context getViewContext() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        } else {
            return WatshoodApplication.getInstance().getApplicationContext();
        }
    }

    @Override
    public void showErrorText(String text) {
        toastUtils.showErrorToast(fragmentView, text);
    }

    @Override
    public void showSuccessText(String text) {
        toastUtils.showSuccessToast(fragmentView, text);
    }

    @Override
    public void showProgressDialog() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressDialog() {
        listener.hideProgressBar();
    }

    /**
     * The Retry action reruns updateDialogUsers with the same list of users that failed.
     */
    @Override
    public void updateDialogFailed(String logMessage, List<QBUser> usersToAdd) {
        qbToastUtils.showErrorSnackbarWithCallback(messageRecyclerView, logMessage, "Retry", (View v) -> {
            presenter.updateDialogUsers(usersToAdd);
        }, null, null, null, 1);

    }

    /**
     * The listener is removed from the previous dialog before the swap, so it is never attached to
     * two dialogs. If the same dialog comes in again, the listener is registered only once.
     */
    @Override
    public void ondialogLoaded(QBChatDialog qbChatDialog) {
        isDialogJoined = true;
        if (this.qbChatDialog != null) {
            this.qbChatDialog.removeMessageListrener(chatMessageListener);
        }
        this.qbChatDialog = qbChatDialog;
        // The listener added here is removed in onBackPressed or when the view is destroyed.
        qbChatDialog.addMessageListener(chatMessageListener);
        presenter.setQBChatDialog(qbChatDialog);
        listener.setHeaderName(qbChatDialog.getName());
        initChat();
    }


    /**
     * Group types are joined through the presenter, and private dialogs load their users. Any
     * other type ends the progress indicator here and shows the unsupported type's name, since no
     * further loading will run.
     */
    private void initChat() {
        switch (qbChatDialog.getType()) {
            case GROUP:
            case PUBLIC_GROUP:
                presenter.joinGroupChat();
                break;

            case PRIVATE:
                presenter.getUsersFromDialog();
                break;

            default:
                hideProgressDialog();
                qbToastUtils.showLongToast(getViewContext(),
                        String.format("%s %s", getString(R.string.chat_unsupported_type), qbChatDialog.getType().name()));
                break;
        }
    }

    private void initializeAttachViewAdapter() {
        attachmentPreviewAdapter = new AttachmentPreviewAdapter(getViewContext(),
                attachmentCountChangedListener,
                attachmentUploadErrorListener,
                qbChatManager);

        attachmentPreviewAdapterView.setAdapter(attachmentPreviewAdapter);
    }

    @Override
    public void setMessageInEditText(String msgText) {
        inputMessage.setText(msgText);
    }

    @Override
    public void setMessageInEditTextSelection(int end) {
        inputMessage.setSelection(0, end);
    }

    @Override
    public void scrollToTheMessage(final int position) {

        // Requires an attached activity; getActivity is used directly here, not getViewContext.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Show the keyboard, then scroll once the layout has had time to resize
        inputMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(inputMessage, 0);
                messageRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        messageRecyclerView.scrollToPosition(position);
                    }
                }, 500);
            }
        }, 100);

    }

    @Override
    public void setButtonTitle(String title) {
        buttonSendMessage.setText(title);
    }

    @Override
    public void setEditTextFocus(boolean Showcursor) {
        if (Showcursor) {
            inputMessage.requestFocus();
        }
    }

    /**
     * The positive button resends text as a new text message. For attachment, photo or video items
     * it resends the first attachment of the original message, and the empty text is ignored
     * because an attachment is present. In both branches the failed item is then removed. Any
     * other type is only removed. The negative button only deletes.
     */
    @Override
    public void retryFailedMessage(final ChatItem chatMessage) {
        new AlertDialog.Builder(getActivity())
                .setMessage("Retry?")
                .setPositiveButton(R.string.resend_message, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (chatMessage.getTypeChat() == ChatMessageType.TEXT) {
                            sendChatMessage(chatMessage.getMessageText(), null);
                        } else if (chatMessage.getTypeChat() == ChatMessageType.ATTACHMENT ||
                                chatMessage.getTypeChat() == ChatMessageType.PHOTO ||
                                chatMessage.getTypeChat() == ChatMessageType.VIDEO) {
                            presenter.getTempFileMessageUri(chatMessage);
                            sendChatMessage("", new ArrayList<>(
                                    chatMessage.getQbMessage().getAttachments()).get(0));

                        }
                        presenter.removeFailedMessage(chatMessage);
                    }
                })
                .setNegativeButton(R.string.delete_message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            presenter.removeFailedMessage(chatMessage);
                        }
                    }
                })
                .show();
    }

    @Override
    public void openUrl(Uri uri) {
        try {
            // Any failure to open the URI, such as no activity able to handle it, is only printed.
            // The user sees nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With a single choice, every tap maps to index 0, so the tap always deletes the message
     * without checking which.
     */
    @Override
    public void showMessageOptionsDialog(final ChatItem chatItem,int position) {

        final String[] choices = new String[1];

        choices[0] = "Delete message";

        //  creating the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteMessage(chatItem);
            }
        });
        builder.create().show();


    }

    @Override
    public void setChannelTitle(String title) {
        listener.setHeaderName(title);
    }



    @Override
    public void onLayoutChange(View view, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A smaller bottom means the list shrank, typically from the keyboard opening; the 100 ms
        // delay lets the resize settle before jumping to the newest message.
        if (bottom < oldBottom) {
            // The adapter is read when the delayed task runs, not when it is posted, so an empty
            // or missing adapter at that time means no scroll.
            messageRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.Adapter adapter = messageRecyclerView.getAdapter();
                    if (adapter != null && adapter.getItemCount() > 0) {
                        messageRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
            }, 100);
        }
    }

    @Override
    public void openVideoItem(String messageValue) {
        if (stringUtils.isNotBlankOrEmpty(messageValue)) {
            Intent intent = new Intent(getViewContext(), VideoViewActivity.class);
            intent.putExtra("video_view_video_url", messageValue);
            startActivity(intent);
        }
    }

    /**
     * The slideshow receives a one-element array and starts at index 0, so only this image is
     * shown.
     */
    @Override
    public void openImageItem(String messageValue) {
        Intent intent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        intent.putExtra("IMAGE_FILE_LIST_KEY", new String[]{messageValue});
        intent.putExtra("IMAGE_FILE_INDEX_KEY", 0);
        startActivity(intent);

    }

    /**
     * Detaches the message listener when the view goes, so incoming messages stop reaching
     * showMessage and the destroyed views.
     */
    @Override
    public void onDestroyView() {
        if (qbChatDialog != null) {
            qbChatDialog.removeMessageListrener(chatMessageListener);
        }
        super.onDestroyView();
    }

    /**
     * Pairs with the registration in onCreateView. Unregistering here, rather than in
     * onDestroyView, keeps the receiver for the fragment's whole life.
     */
    @Override
    public void onDestroy() {
        userDetailsUpdateBroadcastReceiver.unregisterReciever(getViewContext());
        super.onDestroy();
    }

    public boolean isOpenDirectly() {
        return isOpenDirectly;
    }

    public void setOpenDirectly(boolean openDirectly) {
        isOpenDirectly = openDirectly;
    }

    public void deleteMessages() {
        presenter.deleteSelectedMessages();
    }


    /**
     * When the presenter's adapter is ready, the message is appended and the list scrolls to the
     * last index; for example, after adding the 5th item it scrolls to position 4. Before that,
     * the presenter holds the message to show later.
     */
    void showMessage(QBChatMessage qbChatMessage) {
        if (presenter.isCheckAdapterInit()) {
            presenter.addMessageInMessageList(qbChatMessage);

            scrollToPosition(messageRecyclerView.getAdapter().getItemCount() - 1);
        } else {
            presenter.delayShowMessage(qbChatMessage);
        }
    }

    @Override
    public void onAttachOptionClicked() {
    }

    /**
     * Uses request code 721, so the result is expected back through onImagePicked.
     */
    @Override
    public void onCameraOptionClicked() {
        new ImagePickHelperOld().pickFromCamera(getActivity(), 721);
    }

    @Override
    public void onGalleryOptionClicked() {
        mediaUtils.selectMedia(getActivity(), 10004);
    }

    @Override
    public void onVoiceNoteClicked() {
    }

    public void editMessage() {
    }

    @Override
    public void scrollToPosition(int position) {
        messageRecyclerView.scrollToPosition(position);
    }

    @Override
    public void showDeleteButton(boolean show) {
        listener.showToolbarDeleteButton(show);
    }

    @Override
    public void showEditButton(boolean show) {
        listener.showToolbarEditButton(show);
    }

    /**
     * Returns false when no dialog is loaded. Otherwise it compares dialog ids through
     * stringUtils.
     */
    public boolean checkCurrentMessageDialogShown(String dialogId) {
        return qbChatDialog != null && stringUtils.isEqual(qbChatDialog.getDialogId(), dialogId);

    }

    @Override
    public void onUserDetailsUpdated() {
        presenter.userDetailsUpdated();
    }

    /**
     * Runs the base handling first, then shows each received message through the same path as
     * messages sent locally. It is registered in ondialogLoaded and removed in onBackPressed and
     * onDestroyView.
     */
    private class ChatMessageListener extends QbChatDialogMessageListenerImp {

        @Override
        public void processMessage(String dialogId, QBChatMessage qbChatMessage, Integer senderId) {
            super.processMessage(dialogId, qbChatMessage, senderId);
            showMessage(qbChatMessage);
        }

    }


}
