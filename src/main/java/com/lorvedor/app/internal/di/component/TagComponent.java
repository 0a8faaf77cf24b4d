/*
 * Declares the per-activity injector for the activities and fragments listed below. Dagger builds
 * its implementation from ApplicationComponent plus ActivityModule, TagModule and AppModule. The
 * repositories, executors and context reach it only through ApplicationComponent's accessor
 * methods, while bindings from the three modules are created inside each instance of this
 * component. A screen calls the inject overload for its own class to have its injectable fields
 * filled.
 */
package com.lorvedor.app.internal.di.component;

import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.history.view.HistoryFragment;
import com.lorvedor.app.feature.profile.view.contact.SelectContactActivity;
import com.lorvedor.app.feature.profile.view.contact.SelectContactFragment;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import com.lorvedor.app.feature.profile.view.group.SelectGroupFragment;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupFragment;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagFragment;
import com.lorvedor.app.feature.profile.view.profile.create.ReplyListDialogFragment;
import com.lorvedor.app.feature.profile.view.profile.drive.ProfileDriveActivity;
import com.lorvedor.app.feature.profile.view.profile.drive.ProfileDriveFragment;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagFragment;
import com.lorvedor.app.feature.profile.view.search.SearchResultFragment;
import com.lorvedor.app.feature.profile.view.search.SearchTagActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleFragment;
import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceActivity;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceFragment;
import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleFragment;
import com.lorvedor.app.internal.di.PerActivity;
import com.lorvedor.app.internal.di.module.ActivityModule;
import com.lorvedor.app.internal.di.module.AppModule;
import com.lorvedor.app.internal.di.module.TagModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, TagModule.class, AppModule.class})
public interface TagComponent {

  // History
  void inject(HistoryActivity historyActivity);

  // Dagger picks the overload by static type, so a fragment must be passed as its own class;
  // passed through a supertype, only that supertype's fields are filled.
  void inject(HistoryFragment historyFragment);

  // Profile
  void inject(SelectContactActivity selectContactActivity);

  void inject(SelectContactFragment selectContactFragment);

  void inject(SelectGroupActivity selectGroupActivity);

  void inject(SelectGroupFragment selectGroupFragment);

  void inject(CreateGroupActivity createGroupActivity);

  void inject(CreateGroupFragment createGroupFragment);

  void inject(ListGroupActivity listGroupActivity);

  void inject(ListGroupFragment listGroupFragment);

  void inject(CreateTagActivity createTagActivity);

  void inject(CreateTagFragment createTagFragment);

  void inject(ReplyListDialogFragment replyListDialogFragment);

  void inject(ProfileDriveActivity profileDriveActivity);

  void inject(ProfileDriveFragment profileDriveFragment);

  void inject(ListTagActivity listTagActivity);

  void inject(ListTagFragment listTagFragment);

  void inject(SearchResultFragment searchResultFragment);

  void inject(SearchTagActivity searchTagActivity);

  // Schedule
  void inject(CreateScheduleActivity createScheduleActivity);

  void inject(CreateScheduleFragment createScheduleFragment);

  // Dialog fragments are injected the same way as full screens, so they need a TagComponent
  // instance to be available when they are created.
  void inject(ScheduleGroupDialogFragment scheduleGroupDialogFragment);

  void inject(RecurrenceActivity recurrenceActivity);

  void inject(RecurrenceFragment recurrenceFragment);

  // These two fragments each need their own overload even if they share a base class, because
  // Dagger generates members injection per concrete type.
  void inject(ActiveScheduleFragment activeScheduleFragment);

  void inject(FinishScheduleFragment finishScheduleFragment);

  void inject(ScheduleActivity scheduleActivity);

  // A new screen needs its own overload here; without one, calling inject on it either fails to
  // compile or matches a supertype's method and leaves the subclass's fields empty.
  void inject(ScheduleFragment scheduleFragment);
}
