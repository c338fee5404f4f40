/*
 * Fragment screen for creating an event: it inflates a form, binds its views, wires click
 * handlers, and passes the collected input to an injected presenter. Start and end dates and times
 * are picked through dialogs that receive the day, month and year, or hour, minute and AM/PM
 * TextViews. publishEvent reads those views back, formats them through DateUtils, and sends them
 * to presenter.createEvent with the text inputs, the picked picture and the promote flag. The
 * presenter talks back through the view interface methods, which show toasts or pass progress and
 * completion to the listener given at construction.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.fragment.DatePickerFragment;
import com.dalnora.watshood.view.fragment.TimePickerFragment;
import com.dalnora.watshood.view.listeners.menu.CreateEventFragmentListener;
import com.dalnora.watshood.view.presenter.menu.CreateEventFragmentPresenter;
import com.dalnora.watshood.view.views.menu.CreateEventFragmentView;
import com.zhihu.matisse.Matisse;

import javax.inject.Inject;

public class CreateEventFragment extends Fragment implements CreateEventFragmentView, View.OnClickListener {

  @Inject
  CreateEventFragmentPresenter presenter;

  @Inject
  ToastUtils toastUtils;

  @Inject
  StringUtils stringUtils;

  @Inject
  DateUtils dateUtils;

  @Inject
  ImageUtils imageUtils;

  @Inject
  PermissionUtils permissionUtils;

  @Inject
  MediaUtils mediaUtils;

  @BindView(R.id.event_image)
  ImageView ivEventImage;

  @BindView(R.id.event_edit_image_button)
  TextView buttonEditImage;

  @BindView(R.id.add_cover_image_layout)
  LinearLayout addCoverImageLayout;

  @BindView(R.id.event_name)
  EditText inputEventName;

  @BindView(R.id.event_type)
  EditText inputEventType;

  @BindView(R.id.event_desciption)
  EditText inputEventDescription;

  @BindView(R.id.event_attire)
  EditText inputEventAttire;

  @BindView(R.id.myevent_start_date)
  TextView inputEventStartDate;

  @BindView(R.id.myevent_start_month)
  TextView inputEventStartMonth;

  @BindView(R.id.myevent_start_year)
  TextView inputEventStartYear;

  @BindView(R.id.myevent_start_hour)
  TextView inputEventStartHour;

  @BindView(R.id.myevent_start_minutes)
  TextView inputEventStartMinutes;

  @BindView(R.id.myevent_start_am)
  TextView inputEventStartAm;

  @BindView(R.id.myevent_end_date)
  TextView inputEventEndDate;

  @BindView(R.id.myevent_end_month)
  TextView inputEventEndMonth;

  @BindView(R.id.myevent_end_year)
  TextView inputEventEndYear;

  @BindView(R.id.myevent_end_hour)
  TextView inputEventEndHour;

  @BindView(R.id.myevent_end_minutes)
  TextView inputEventEndMinutes;

  @BindView(R.id.myevent_end_am)
  TextView inputEventEndAm;

  @BindView(R.id.myevent_edit_top_layout)
  LinearLayout layoutMyEventEditTop;

  @BindView(R.id.admin_options_layout)
  LinearLayout layoutAdminOptions;

  @BindView(R.id.promote_event_checkbox)
  AppCompatCheckBox cbPromoteEvent;

  private View fragmentView;
  /**
   * Null until a picture comes back from the picker; publishEvent passes it on as is, so a null
   * reaches the presenter when no picture was chosen.
   */
  private Uri pictureUri;

  /**
   * Receives progress-bar requests and the back navigation that follows a successful create.
   */
  private CreateEventFragmentListener listener;

  /**
   * Both eventType and establishmentId are stored only to be handed to presenter.init in
   * onCreateView.
   */
  private EventType eventType;

  private int establishmentId;

  public CreateEventFragment(CreateEventFragmentListener listener, EventType eventType, int establishmentId) {
    // Injection runs here, before any view exists, so the presenter and utilities are set by the
    // time onCreateView uses them.
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.listener = listener;
    this.eventType = eventType;
    this.establishmentId = establishmentId;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    // The order matters: views are bound before setupViews and initializeListener touch them, and
    // presenter.init comes last, once the views are bound and listening.
    fragmentView = inflater.inflate(R.layout.fragment_create_event, container, false);
    ButterKnife.bind(this, fragmentView);
    setupViews();
    initializeListener();
    presenter.init(this, eventType, establishmentId);
    return fragmentView;
  }

  /**
   * All twelve date and time TextViews plus the add-cover layout report to onClick; the text
   * inputs and checkbox are not registered here.
   */
  private void initializeListener() {
    inputEventStartDate.setOnClickListener(this);
    inputEventStartMonth.setOnClickListener(this);
    inputEventStartYear.setOnClickListener(this);
    inputEventStartHour.setOnClickListener(this);
    inputEventStartMinutes.setOnClickListener(this);
    inputEventStartAm.setOnClickListener(this);
    inputEventEndDate.setOnClickListener(this);
    inputEventEndMonth.setOnClickListener(this);
    inputEventEndYear.setOnClickListener(this);
    inputEventEndHour.setOnClickListener(this);
    inputEventEndMinutes.setOnClickListener(this);
    inputEventEndAm.setOnClickListener(this);
    addCoverImageLayout.setOnClickListener(this);
  }

  @Override public Context getViewContext() {
    // Falls back to the application context when the fragment is not attached to an activity.
    Activity currentActivity = getActivity();
    if (currentActivity != null) {
      return currentActivity;
    } else {
      return WatshoodApplication.getInstance().getApplicationContext();
    }
  }

  @Override public void showErrorText(String errorMessage) {
    // Toasts are anchored to the inflated root view kept in fragmentView.
    toastUtils.showErrorToast(fragmentView, errorMessage);
  }

  @Override public void showSuccessText(String message) {
    toastUtils.showSuccessToast(fragmentView, message);
  }

  @Override public void showProgressBar() {
    listener.showProgressBar();
  }

  @Override public void hideProgressBar() {
    listener.hideProgressBar();
  }

  /**
   * A successful create is handled by asking the listener to navigate back.
   */
  @Override public void successfullyCreated() {
    listener.onBackPressed();
  }

  /**
   * Sets the form's create-mode state: the add-cover area and image are shown, the edit-image
   * button is hidden and the admin options are visible.
   */
  private void setupViews() {
    addCoverImageLayout.setVisibility(View.VISIBLE);
    ivEventImage.setVisibility(View.VISIBLE);
    buttonEditImage.setVisibility(View.GONE);
    layoutAdminOptions.setVisibility(View.VISIBLE);
  }

  private void showStartDatePicker() {
    // The picker receives the start day, month and year TextViews that getStartDate later reads
    // back; all four pickers share one fragment tag.
    DatePickerFragment datePickerFragment = new DatePickerFragment(inputEventStartDate, inputEventStartMonth, inputEventStartYear);
    datePickerFragment.show(getFragmentManager(), CreateEventFragment.class.getName());
  }

  private void showEndDatePicker() {
    DatePickerFragment datePickerFragment = new DatePickerFragment(inputEventEndDate, inputEventEndMonth, inputEventEndYear);
    datePickerFragment.show(getFragmentManager(), CreateEventFragment.class.getName());
  }

  private void showStartTimePicker() {
    TimePickerFragment timePickerFragment = new TimePickerFragment(inputEventStartHour, inputEventStartMinutes, inputEventStartAm);
    timePickerFragment.show(getFragmentManager(), CreateEventFragment.class.getName());
  }

  private void showEndTimePicker() {
    TimePickerFragment timePickerFragment = new TimePickerFragment(inputEventEndHour, inputEventEndMinutes, inputEventEndAm);
    timePickerFragment.show(getFragmentManager(), CreateEventFragment.class.getName());
  }

  /**
   * Any of a date's three views opens that date's picker; for example tapping the start month or
   * start year opens the same start-date dialog as tapping the start day. Ids not listed are
   * ignored.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.add_cover_image_layout:
        selectImageFromGalleryOrCamera();
        break;
      case R.id.myevent_start_date:
      case R.id.myevent_start_month:
      case R.id.myevent_start_year:
        showStartDatePicker();
        break;
      case R.id.myevent_end_date:
      case R.id.myevent_end_month:
      case R.id.myevent_end_year:
        showEndDatePicker();
        break;
      case R.id.myevent_start_hour:
      case R.id.myevent_start_minutes:
      case R.id.myevent_start_am:
        showStartTimePicker();
        break;
      case R.id.myevent_end_hour:
      case R.id.myevent_end_minutes:
      case R.id.myevent_end_am:
        showEndTimePicker();
        break;
    }
  }

  private void selectImageFromGalleryOrCamera() {
    // The photo picker opens only when the permission check passes; otherwise nothing happens
    // here.
    if (permissionUtils.checkImagePermission(getActivity())) {
      openSelectPictureIntent();
    }
  }

  private void openSelectPictureIntent() {
    try {
      // Request code 8002 must match the case in onActivityResult, or the picked picture is never
      // read.
      mediaUtils.selectPhoto(getActivity(), 8002);
    } catch (Exception e) {
      // Any failure while launching the picker is shown as an error toast instead of propagating.
      toastUtils.showErrorToast(fragmentView, "unable to select image");
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a successful result with code 8002 is handled; cancelled or other results leave
    // pictureUri unchanged.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 8002:
          // Only the first of the Matisse results is kept, and it replaces any earlier picture.
          pictureUri = Matisse.obtainResult(data).get(0);
          imageUtils.displayImageFromUrl(getViewContext(), pictureUri.toString(), ivEventImage, R.color.medium_gray, null);
          break;
      }
    }
    // The superclass is called for every result, handled or not.
    super.onActivityResult(requestCode, resultCode, data);
  }

  private String getStartDate() {
    // Whatever text the three views show is passed on, including their initial text if no date was
    // picked.
    String day = inputEventStartDate.getText().toString();
    String month = inputEventStartMonth.getText().toString();
    String year = inputEventStartYear.getText().toString();
    return dateUtils.getDateString(day, month, year);
  }

  private String getEndDate() {
    String day = inputEventEndDate.getText().toString();
    String month = inputEventEndMonth.getText().toString();
    String year = inputEventEndYear.getText().toString();
    return dateUtils.getDateString(day, month, year);
  }

  private String getStartTime() {
    String hour = inputEventStartHour.getText().toString();
    String minute = inputEventStartMinutes.getText().toString();
    // The AM/PM view's text is passed as the third argument to getTimeString.
    String meridium = inputEventStartAm.getText().toString();
    return dateUtils.getTimeString(hour, minute, meridium);
  }

  private String getEndTime() {
    String hour = inputEventEndHour.getText().toString();
    String minute = inputEventEndMinutes.getText().toString();
    String meridium = inputEventEndAm.getText().toString();
    return dateUtils.getTimeString(hour, minute, meridium);
  }

  public void publishEvent() {
    // The keyboard is hidden before the form is read and submitted.
    UtilityMethods.hideKeyboard(getViewContext(), layoutMyEventEditTop);
    // The checkbox state maps to BooleanStringType.YES when checked and NO otherwise.
    presenter.createEvent(inputEventName.getText().toString(),
        inputEventDescription.getText().toString(),
        inputEventType.getText().toString(),
        inputEventAttire.getText().toString(),
        getStartDate(), getStartTime(), getEndDate(), getEndTime(),
        pictureUri,
        cbPromoteEvent.isChecked() ?
            BooleanStringType.YES :
            BooleanStringType.NO);
  }
}
