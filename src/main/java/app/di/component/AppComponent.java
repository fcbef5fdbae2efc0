/*
 * Connects presenters to the activities that use them. The builder's data source module is wrapped
 * as a single DataManager provider, and that provider is passed to each presenter factory. Each
 * presenter provider is then passed to the members injector of one or more activities. A caller
 * gets a Builder from builder(), sets both modules, and calls build(), which runs initializeFirst
 * and then initializeSecond to create every provider and injector once. After that, each activity
 * calls its matching inject method, which forwards to the stored injector. Three presenter
 * providers are each shared by two activities: the main, museum collection and login ones.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import app.di.factory.ActivityModule;
import app.di.factory.ActivityProvider;
import app.presenter.home.ArticleDePresenter;
import app.presenter.home.ArticleDetailPresenterFactory;
import com.org.kexun.presenter.home.AwardsDePresenter;
import app.presenter.home.AwardsDetailPresenterFactory;
import app.presenter.home.BusinessPresenter;
import app.presenter.home.BusinessPresenterFactory;
import app.presenter.home.ConferenceDetailPresenter;
import app.presenter.home.ConferenceDetailPresenterFactory;
import app.presenter.home.DataBaseResultDetailPresenter;
import app.presenter.home.DataBaseResultDetailPresenterFactory;
import app.presenter.home.SciencePresenter;
import app.presenter.home.HomeSciencePresenterFactory;
import app.presenter.home.InstitutionDePresenter;
import app.presenter.home.InstitutionDePresenterFactory;
import app.presenter.home.JournalDePresenter;
import app.presenter.home.JournalDePresenterFactory;
import com.org.kexun.presenter.home.JournalInfoPresenter;
import app.presenter.home.JournalInfoPresenterFactory;
import app.presenter.home.MonographDePresenter;
import app.presenter.home.MonographDePresenterFactory;
import app.presenter.home.MuseumCollectionDePresenter;
import app.presenter.home.MuseumCollectionDePresenterFactory;
import app.presenter.home.MuseumCollectionPresenter;
import app.presenter.home.MuseumCollectionPresenterFactory;
import app.presenter.home.NewsDePresenter;
import app.presenter.home.NewsDePresenterFactory;
import app.presenter.home.PatentDePresenter;
import app.presenter.home.PatentDePresenterFactory;
import com.org.kexun.presenter.home.ProjectDePresenter;
import app.presenter.home.ProjectDetailPresenterFactory;
import app.presenter.home.ReportDetailPresenter;
import app.presenter.home.ReportDetailPresenterFactory;
import com.org.kexun.presenter.home.ReportSearchDePresenter;
import app.presenter.home.ReportSearchDePresenterFactory;
import app.presenter.home.ReaearchReportPresenter;
import app.presenter.home.ResearchReportPresenterFactory;
import app.presenter.home.ResearchScholarPresenter;
import app.presenter.home.ResearchScholarPresenterFactory;
import app.presenter.home.ScienceDePresenter;
import app.presenter.home.ScienceDePresenterFactory;
import app.presenter.home.ServiceProductPresenter;
import app.presenter.home.ServiceProductPresenterFactory;
import com.org.kexun.presenter.home.SoftwareDePresenter;
import app.presenter.home.SoftwareDetailPresenterFactory;
import app.presenter.home.StandardDePresenter;
import app.presenter.home.StandardDePresenterFactory;
import app.presenter.home.TaxNumQueryPresenter;
import app.presenter.home.TaxNumQueryPresenterFactory;
import app.presenter.home.TaxSugPresenter;
import app.presenter.home.TaxSugPresenterFactory;
import com.org.kexun.presenter.knowledge.JournalSubscribefragmentPresenter;
import app.presenter.knowledge.JournalSubscribePresenterFactory;
import com.org.kexun.presenter.knowledge.KnowledgePresenter;
import app.presenter.knowledge.KnowledgePresenterFactory;
import app.di.factories.primary.MainPresenter;
import app.presenter.main.MainPresenterFactory;
import app.di.factories.primary.WelcomePresenter;
import app.presenter.main.WelcomePresenterFactory;
import app.presenter.mine.AcademicPresenter;
import app.presenter.mine.AcademicPresenterFactory;
import app.presenter.mine.AcademicTeamDetailPresenter;
import app.presenter.mine.AcademicTeamDetailPresenterFactory;
import app.presenter.mine.AchievementsRlPresenter;
import app.presenter.mine.AchievementsRlPresenterFactory;
import app.presenter.mine.AttentionMyPresenter;
import app.presenter.mine.AttentionMyPresenterFactory;
import app.presenter.mine.FeedBackPresenter;
import app.presenter.mine.FeedbackPresenterFactory;
import app.presenter.mine.ImproveInfoJgPresenter;
import app.presenter.mine.ImproveInfoJgPresenterFactory;
import app.presenter.mine.PlaceholderPresenter;
import app.presenter.mine.ImproveInfoPresenterFactory;
import app.presenter.mine.ImproveInfoThreePresenter;
import app.presenter.mine.ImproveInfoThreePresenterFactory;
import app.presenter.mine.ImproveInfoTwoPresenter;
import app.presenter.mine.ImproveInfoTwoPresenterFactory;
import app.presenter.mine.LoginPresenter;
import app.presenter.mine.LoginPresenterFactory;
import app.presenter.mine.MyAnswerPresenter;
import app.presenter.mine.MyAnswerPresenterFactory;
import app.presenter.mine.MyAttentionPresenter;
import app.presenter.mine.MyAttentionPresenterFactory;
import app.presenter.mine.MyCollectionPresenter;
import app.presenter.mine.MyCollectionPresenterFactory;
import app.presenter.mine.MyQuestionPresenter;
import app.presenter.mine.MyQuestionPresenterFactory;
import app.presenter.mine.MySharePresenter;
import app.presenter.mine.MySharePresenterFactory;
import app.presenter.scademic.AddDataPresenter;
import app.presenter.scademic.AddDataPresenterFactory;
import app.presenter.scademic.DataDetailPresenter;
import app.presenter.scademic.DataDetailPresenterFactory;
import app.presenter.scademic.DataSearchPresenter;
import app.presenter.scademic.DataSearchPresenterFactory;
import app.presenter.scademic.DataSetDePresenter;
import app.presenter.scademic.DataSetDePresenterFactory;
import app.presenter.scademic.DataTrendPresenter;
import app.presenter.scademic.DataTrendPresenterFactory;
import app.presenter.scademic.InnovationCommunitySearchPresenter;
import app.presenter.scademic.InnovationCommunitySearchPresenterFactory;
import app.presenter.scademic.InnovationCommunitySubscribePresenter;
import app.presenter.scademic.InnovationCommunitySubscribePresenterFactory;
import app.presenter.scademic.InnovationCommunityTopicAddPresenter;
import app.presenter.scademic.InnovationCommunityTopicAddPresenterFactory;
import app.presenter.scademic.InnovationCommunityTopicAddSelectQuestionPresenter;
import app.presenter.scademic.InnovationCommunityTopicAddSelectQuestionPresenterFactory;
import app.presenter.scademic.InnovationCommunityTopicListPresenter;
import app.presenter.scademic.InnovationCommunityTopicListPresenterFactory;
import app.presenter.scademic.InnovationTopicDetailPresenter;
import app.presenter.scademic.InnovationTopicDetailPresenterFactory;
import app.presenter.scademic.ScholarFilterPresenter;
import app.presenter.scademic.ScholarFilterPresenterFactory;
import app.presenter.scademic.BaseShareFgPresenter;
import app.presenter.scademic.SearchDataPresenterFactory;
import app.presenter.scademic.SpecialSqPresenter;
import app.presenter.scademic.SpecialSqPresenterFactory;
import app.presenter.scademic.ZtPresenter;
import app.presenter.scademic.ZtPresenterFactory;

import com.org.kexun.model.DataManager;
import com.org.kexun.ui.home.activity.ArticleDeActivity;
import com.org.kexun.ui.home.activity.ArticleDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.AwardsDeActivity;
import com.org.kexun.ui.home.activity.AwardsDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.BusinessActivity;
import com.org.kexun.ui.home.activity.BusinessActivityMembersInjector;
import com.org.kexun.ui.home.activity.ConferenceDeActivity;
import com.org.kexun.ui.home.activity.ConferenceDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.DataBaseResultActivity;
import com.org.kexun.ui.home.activity.DataBaseResultActivityMembersInjector;
import com.org.kexun.ui.home.activity.DataBaseResultDetailActivity;
import com.org.kexun.ui.home.activity.DataBaseResultDetailActivityMembersInjector;
import com.org.kexun.ui.home.activity.HomeScienceActivity;
import com.org.kexun.ui.home.activity.HomeScienceActivityMembersInjector;
import com.org.kexun.ui.home.activity.HomeTopActivity;
import com.org.kexun.ui.home.activity.HomeTopActivityMembersInjector;
import com.org.kexun.ui.home.activity.InstitutionDeActivity;
import com.org.kexun.ui.home.activity.InstitutionDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.JournalDeActivity;
import com.org.kexun.ui.home.activity.JournalDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.JournalInfoActivity;
import com.org.kexun.ui.home.activity.JournalInfoActivityMembersInjector;
import com.org.kexun.ui.home.activity.MonographDeActivity;
import com.org.kexun.ui.home.activity.MonographDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.MuseumCollectionActivity;
import com.org.kexun.ui.home.activity.MuseumCollectionActivityMembersInjector;
import com.org.kexun.ui.home.activity.MuseumCollectionDeActivity;
import com.org.kexun.ui.home.activity.MuseumCollectionDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.NewsDeActivity;
import com.org.kexun.ui.home.activity.NewsDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.PatentDeActivity;
import com.org.kexun.ui.home.activity.PatentDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.ProjectDeActivity;
import com.org.kexun.ui.home.activity.ProjectDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.ReportDeActivity;
import com.org.kexun.ui.home.activity.ReportDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.ReportSearchDeActivity;
import com.org.kexun.ui.home.activity.ReportSearchDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.ResearchReportActivity;
import com.org.kexun.ui.home.activity.ResearchReportActivityMembersInjector;
import com.org.kexun.ui.home.activity.ResearchScholarActivity;
import com.org.kexun.ui.home.activity.ResearchScholarActivityMembersInjector;
import com.org.kexun.ui.home.activity.ScienceDeActivity;
import com.org.kexun.ui.home.activity.ScienceDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.SoftwareDeActivity;
import com.org.kexun.ui.home.activity.SoftwareDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.StandardDeActivity;
import com.org.kexun.ui.home.activity.StandardDeActivityMembersInjector;
import com.org.kexun.ui.home.activity.TaxNumQueryActivity;
import com.org.kexun.ui.home.activity.TaxNumQueryActivityMembersInjector;
import com.org.kexun.ui.home.activity.TaxSugActivity;
import com.org.kexun.ui.home.activity.TaxSugActivityMembersInjector;
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNew;
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNewMembersInjector;
import com.org.kexun.ui.knowledge.activity.JournalSubscribeActivity;
import com.org.kexun.ui.knowledge.activity.JournalSubscribeActivityMembersInjector;
import com.org.kexun.ui.login.LoginActivity;
import com.org.kexun.ui.login.LoginActivityMembersInjector;
import com.org.kexun.ui.login.VerifyCodeActivity;
import com.org.kexun.ui.login.VerifyCodeActivityMembersInjector;
import com.org.kexun.ui.main.MainActivity;
import com.org.kexun.ui.main.MainActivityMembersInjector;
import com.org.kexun.ui.main.WelcomeActivity;
import com.org.kexun.ui.main.WelcomeActivityMembersInjector;
import com.org.kexun.ui.mine.activity.AcademicActivity;
import com.org.kexun.ui.mine.activity.AcademicActivityInjector;
import com.org.kexun.ui.mine.activity.AcademicTeamDetailActivity;
import com.org.kexun.ui.mine.activity.AcademicTeamDetailActivityInjector;
import com.org.kexun.ui.mine.activity.AchievementsRlActivity;
import com.org.kexun.ui.mine.activity.AchievementsRlActivityInjector;
import com.org.kexun.ui.mine.activity.AttentionMyActivity;
import com.org.kexun.ui.mine.activity.AttentionMyActivityInjector;
import com.org.kexun.ui.mine.activity.FeedbackActivity;
import com.org.kexun.ui.mine.activity.FeedbackActivityInjector;
import com.org.kexun.ui.mine.activity.ImproveInfoActivity;
import com.org.kexun.ui.mine.activity.ImproveInfoActivityInjector;
import com.org.kexun.ui.mine.activity.ImproveInfoJgActivity;
import com.org.kexun.ui.mine.activity.ImproveInfoJgActivityInjector;
import com.org.kexun.ui.mine.activity.ImproveInfoTwoActivity;
import com.org.kexun.ui.mine.activity.ImproveInfoTwoActivityInjector;
import com.org.kexun.ui.mine.activity.ImproveInforThreeActivity;
import com.org.kexun.ui.mine.activity.ImproveInforThreeActivityInjector;
import com.org.kexun.ui.mine.activity.MyAnswerActivity;
import com.org.kexun.ui.mine.activity.MyAnswerActivityInjector;
import com.org.kexun.ui.mine.activity.MyAttentionActivity;
import com.org.kexun.ui.mine.activity.MyAttentionActivityInjector;
import com.org.kexun.ui.mine.activity.MyCollectionActivity;
import com.org.kexun.ui.mine.activity.MyCollectionActivityInjector;
import com.org.kexun.ui.mine.activity.MyQuestionActivity;
import com.org.kexun.ui.mine.activity.MyQuestionActivityInjector;
import com.org.kexun.ui.mine.activity.MyShareActivity;
import com.org.kexun.ui.mine.activity.MyShareActivityInjector;
import com.org.kexun.ui.scademic.activity.AddDataActivity;
import com.org.kexun.ui.scademic.activity.AddDataActivityInjector;
import com.org.kexun.ui.scademic.activity.DataDeActivity;
import com.org.kexun.ui.scademic.activity.DataDeActivityInjector;
import com.org.kexun.ui.scademic.activity.DataDyActivity;
import com.org.kexun.ui.scademic.activity.DataDyActivityInjector;
import com.org.kexun.ui.scademic.activity.DataSearchActivity;
import com.org.kexun.ui.scademic.activity.DataSearchActivityInjector;
import com.org.kexun.ui.scademic.activity.DataSetDeActivity;
import com.org.kexun.ui.scademic.activity.DataSetDeActivityInjector;
import com.org.kexun.ui.scademic.activity.InnovationCommunitySearchActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunitySearchActivityInjector;
import com.org.kexun.ui.scademic.activity.InnovationCommunitySubscribeActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunitySubscribeActivityInjector;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicAddActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicAddActivityInjector;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicAddSelectQuestionActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicAddSelectQuestionActivityInjector;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicDetailActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicDetailActivityInjector;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicListActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicListActivityInjector;
import com.org.kexun.ui.scademic.activity.SearchDataActivity;
import com.org.kexun.ui.scademic.activity.SearchDataActivityInjector;
import com.org.kexun.ui.scademic.activity.SpecialSqActivity;
import com.org.kexun.ui.scademic.activity.SpecialSqActivityInjector;
import com.org.kexun.ui.scademic.activity.SqSearchActivity;
import com.org.kexun.ui.scademic.activity.SqSearchActivityInjector;
import com.org.kexun.ui.scademic.activity.XkActivity;
import com.org.kexun.ui.scademic.activity.XkActivityInjector;
import com.org.kexun.ui.scademic.activity.ZtActivity;
import com.org.kexun.ui.scademic.activity.ZtActivityInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements ActivityInjector with one members injector field per activity type. The constructor
 * is private, so instances come only from Builder.build. Fields are assigned only during
 * construction and are not changed by any method shown here.
 */
public final class AppComponent implements ActivityInjector {
  /**
   * Created in initializeFirst by ArticleDetailPresenterFactory and read only when
   * articleDeActivityInjector is built.
   */
  private Provider<ArticleDePresenter> articleDetailPresenter;
  /**
   * Used by injectArticleDeActivity and built from articleDetailPresenter.
   */
  private MembersInjector<ArticleDeActivity> articleDeActivityInjector;
  /**
   * Typed with AwardsDePresenter from the com.org.kexun.presenter.home package, while its factory,
   * AwardsDetailPresenterFactory, is imported from app.presenter.home. It is read only by
   * awardsDeActivityInjector.
   */
  private Provider<AwardsDePresenter> awardsDetailPresenter;
  private MembersInjector<AwardsDeActivity> awardsDeActivityInjector;
  /**
   * Assigned in initializeSecond rather than initializeFirst, so it stays null until the
   * constructor's second step has run.
   */
  private Provider<BusinessPresenter> businessPresenter;
  private MembersInjector<BusinessActivity> businessActivityInjector;
  /**
   * Filled by ConferenceDetailPresenterFactory and passed only to conferenceDeActivityInjector.
   */
  private Provider<ConferenceDetailPresenter> conferenceDetailPresenter;
  private MembersInjector<ConferenceDeActivity> conferenceDeActivityInjector;
  /**
   * Feeds only dataBaseResultDetailActivityInjector. DataBaseResultActivity does not use it and
   * takes museumCollectionPresenter instead.
   */
  private Provider<DataBaseResultDetailPresenter> dataBaseResultDetailPresenter;
  private MembersInjector<DataBaseResultDetailActivity> dataBaseResultDetailActivityInjector;
  /**
   * Shared provider. Both museumCollectionActivityInjector and dataBaseResultActivityInjector are
   * built from it, so changing this presenter type affects both activities.
   */
  private Provider<MuseumCollectionPresenter> museumCollectionPresenter;
  /**
   * Built from museumCollectionPresenter, not from a presenter of its own.
   */
  private MembersInjector<DataBaseResultActivity> dataBaseResultActivityInjector;
  private MembersInjector<MuseumCollectionActivity> museumCollectionActivityInjector;
  /**
   * Typed as ReaearchReportPresenter, spelled as declared, and filled by
   * ResearchReportPresenterFactory. It feeds researchReportActivityInjector.
   */
  private Provider<ReaearchReportPresenter> researchReportPresenter;
  /**
   * Named homeSciencePresenter but holds a SciencePresenter provider, created by
   * HomeSciencePresenterFactory for HomeScienceActivity.
   */
  private Provider<SciencePresenter> homeSciencePresenter;
  private MembersInjector<HomeScienceActivity> homeScienceActivityInjector;
  /**
   * Passed only to scienceDeActivityInjector.
   */
  private Provider<ScienceDePresenter> scienceDePresenter;
  private MembersInjector<ScienceDeActivity> scienceDeActivityInjector;
  /**
   * Its only consumer is homeTopActivityInjector, so HomeTopActivity receives the
   * ServiceProductPresenter provider.
   */
  private Provider<ServiceProductPresenter> serviceProductPresenter;
  private MembersInjector<HomeTopActivity> homeTopActivityInjector;
  private MembersInjector<InstitutionDeActivity> institutionDeActivityInjector;
  /**
   * Declared after its injector but assigned before it in initializeFirst. Declaration order has
   * no effect on the wiring.
   */
  private Provider<InstitutionDePresenter> institutionDePresenter;
  private Provider<JournalDePresenter> journalDePresenter;
  private MembersInjector<JournalDeActivity> journalDeActivityInjector;
  /**
   * JournalInfoPresenter comes from the com.org.kexun package, while JournalInfoPresenterFactory
   * comes from app.presenter.home.
   */
  private Provider<JournalInfoPresenter> journalInfoPresenter;
  private MembersInjector<JournalInfoActivity> journalInfoActivityInjector;
  private Provider<MonographDePresenter> monographDePresenter;
  private MembersInjector<MonographDeActivity> monographDeActivityInjector;
  /**
   * Built from museumCollectionDePresenter, which is declared on the next line but assigned
   * earlier.
   */
  private MembersInjector<MuseumCollectionDeActivity> museumCollectionDeActivityInjector;
  private Provider<MuseumCollectionDePresenter> museumCollectionDePresenter;
  private Provider<NewsDePresenter> newsDePresenter;
  private MembersInjector<NewsDeActivity> newsDeActivityInjector;
  private Provider<PatentDePresenter> patentDePresenter;
  private MembersInjector<PatentDeActivity> patentDeActivityInjector;
  /**
   * Typed ProjectDePresenter and filled by ProjectDetailPresenterFactory for ProjectDeActivity.
   */
  private Provider<ProjectDePresenter> projectDetailPresenter;
  private MembersInjector<ProjectDeActivity> projectDeActivityInjector;
  private Provider<ReportDetailPresenter> reportDetailPresenter;
  private MembersInjector<ReportDeActivity> reportDeActivityInjector;
  /**
   * ReportSearchDePresenter is imported from com.org.kexun.presenter.home. Only
   * reportSearchDeActivityInjector reads it.
   */
  private Provider<ReportSearchDePresenter> reportSearchDePresenter;
  private MembersInjector<ReportSearchDeActivity> reportSearchDeActivityInjector;
  /**
   * Built from researchReportPresenter, which is declared further up among the home presenters.
   */
  private MembersInjector<ResearchReportActivity> researchReportActivityInjector;
  private Provider<ResearchScholarPresenter> researchScholarPresenter;
  private MembersInjector<ResearchScholarActivity> researchScholarActivityInjector;
  /**
   * Typed SoftwareDePresenter and produced by SoftwareDetailPresenterFactory.
   */
  private Provider<SoftwareDePresenter> softwareDetailPresenter;
  private MembersInjector<SoftwareDeActivity> softwareDeActivityInjector;
  private Provider<StandardDePresenter> standardDePresenter;
  private MembersInjector<StandardDeActivity> standardDeActivityInjector;
  /**
   * Paired with taxNumQueryActivityInjector. Both are set near the end of initializeFirst.
   */
  private Provider<TaxNumQueryPresenter> taxNumQueryPresenter;
  private MembersInjector<TaxNumQueryActivity> taxNumQueryActivityInjector;
  private Provider<TaxSugPresenter> taxSugPresenter;
  private MembersInjector<TaxSugActivity> taxSugActivityInjector;
  /**
   * Holds the knowledge presenter. Its only consumer is the injector for
   * AddCategoryMemberActivityNew.
   */
  private Provider<KnowledgePresenter> knowledgePresenter;
  private MembersInjector<AddCategoryMemberActivityNew> addCategoryMemberActivityNewInjector;
  /**
   * Typed JournalSubscribefragmentPresenter and produced by JournalSubscribePresenterFactory. It
   * feeds JournalSubscribeActivity.
   */
  private Provider<JournalSubscribefragmentPresenter> journalSubscribePresenter;
  private MembersInjector<JournalSubscribeActivity> journalSubscribeActivityInjector;
  /**
   * Shared by loginActivityInjector and verifyCodeActivityInjector. It must be assigned before
   * both, and initializeFirst does this.
   */
  private Provider<LoginPresenter> loginPresenter;
  private MembersInjector<LoginActivity> loginActivityInjector;
  /**
   * Built from loginPresenter late in initializeFirst, long after loginActivityInjector received
   * the same provider.
   */
  private MembersInjector<VerifyCodeActivity> verifyCodeActivityInjector;
  /**
   * Shared by the MainActivity and XkActivity injectors. It is the first presenter created after
   * dataManagerProvider, so both injectors find it already set.
   */
  private Provider<MainPresenter> mainPresenter;
  private MembersInjector<MainActivity> mainActivityInjector;
  /**
   * WelcomePresenter and MainPresenter are imported from app.di.factories.primary, while their
   * factories are imported from app.presenter.main.
   */
  private Provider<WelcomePresenter> welcomePresenter;
  private MembersInjector<WelcomeActivity> welcomeActivityInjector;
  private Provider<AcademicPresenter> academicPresenter;
  private MembersInjector<AcademicActivity> academicActivityInjector;
  private Provider<AcademicTeamDetailPresenter> academicTeamDetailPresenter;
  private MembersInjector<AcademicTeamDetailActivity> academicTeamDetailActivityInjector;
  private Provider<AchievementsRlPresenter> achievementsRlPresenter;
  private MembersInjector<AchievementsRlActivity> achievementsRlActivityInjector;
  private Provider<AttentionMyPresenter> attentionMyPresenter;
  private MembersInjector<AttentionMyActivity> attentionMyActivityInjector;
  /**
   * Typed FeedBackPresenter and produced by FeedbackPresenterFactory for FeedbackActivity.
   */
  private Provider<FeedBackPresenter> feedbackPresenter;
  private MembersInjector<FeedbackActivity> feedbackActivityInjector;
  /**
   * Named improveInfoPresenter but typed PlaceholderPresenter. ImproveInfoPresenterFactory
   * supplies it, and ImproveInfoActivity's injector consumes it.
   */
  private Provider<PlaceholderPresenter> improveInfoPresenter;
  private MembersInjector<ImproveInfoActivity> improveInfoActivityInjector;
  private Provider<ImproveInfoJgPresenter> improveInfoJgPresenter;
  private MembersInjector<ImproveInfoJgActivity> improveInfoJgActivityInjector;
  /**
   * Feeds the injector of ImproveInforThreeActivity. The activity and presenter names are spelled
   * as declared.
   */
  private Provider<ImproveInfoThreePresenter> improveInfoThreePresenter;
  private MembersInjector<ImproveInforThreeActivity> improveInforThreeActivityInjector;
  private Provider<ImproveInfoTwoPresenter> improveInfoTwoPresenter;
  private MembersInjector<ImproveInfoTwoActivity> improveInfoTwoActivityInjector;
  private Provider<MyAnswerPresenter> myAnswerPresenter;
  private MembersInjector<MyAnswerActivity> myAnswerActivityInjector;
  private Provider<MyAttentionPresenter> myAttentionPresenter;
  private MembersInjector<MyAttentionActivity> myAttentionActivityInjector;
  private Provider<MyCollectionPresenter> myCollectionPresenter;
  private MembersInjector<MyCollectionActivity> myCollectionActivityInjector;
  private Provider<MyQuestionPresenter> myQuestionPresenter;
  private MembersInjector<MyQuestionActivity> myQuestionActivityInjector;
  private Provider<MySharePresenter> mySharePresenter;
  private MembersInjector<MyShareActivity> myShareActivityInjector;
  /**
   * Set with addDataActivityInjector in initializeFirst.
   */
  private Provider<AddDataPresenter> addDataPresenter;
  private MembersInjector<AddDataActivity> addDataActivityInjector;
  /**
   * Assigned by the last statement of initializeFirst and read by the first statement of
   * initializeSecond. This is the one value that ties the two steps' order together.
   */
  private Provider<DataDetailPresenter> dataDetailPresenter;
  /**
   * Assigned at the start of initializeSecond, because it needs dataDetailPresenter.
   */
  private MembersInjector<DataDeActivity> dataDeActivityInjector;
  /**
   * Written with its full package name, although DataTrendPresenter is also imported; both refer
   * to the same type. It feeds DataDyActivity's injector.
   */
  private Provider<app.presenter.scademic.DataTrendPresenter> dataTrendPresenter;
  private MembersInjector<DataDyActivity> dataDyActivityInjector;
  private Provider<DataSearchPresenter> dataSearchPresenter;
  private MembersInjector<DataSearchActivity> dataSearchActivityInjector;
  private Provider<DataSetDePresenter> dataSetDePresenter;
  private MembersInjector<DataSetDeActivity> dataSetDeActivityInjector;
  /**
   * Assigned in initializeSecond, after the subscribe presenter.
   */
  private Provider<InnovationCommunitySearchPresenter> innovationCommunitySearchPresenter;
  private MembersInjector<InnovationCommunitySearchActivity> innovationCommunitySearchActivityInjector;
  /**
   * Written with its full package name, like the topic-add presenter below. Set in
   * initializeSecond.
   */
  private Provider<app.presenter.scademic.InnovationCommunitySubscribePresenter> innovationCommunitySubscribePresenter;
  private MembersInjector<InnovationCommunitySubscribeActivity> innovationCommunitySubscribeActivityInjector;
  private Provider<app.presenter.scademic.InnovationCommunityTopicAddPresenter> innovationCommunityTopicAddPresenter;
  private MembersInjector<InnovationCommunityTopicAddActivity> innovationCommunityTopicAddActivityInjector;
  /**
   * Feeds only the select-question activity injector, which is built right after it in
   * initializeSecond.
   */
  private Provider<InnovationCommunityTopicAddSelectQuestionPresenter> innovationCommunityTopicAddSelectQuestionPresenter;
  private MembersInjector<InnovationCommunityTopicAddSelectQuestionActivity> innovationCommunityTopicAddSelectQuestionActivityInjector;
  private Provider<InnovationCommunityTopicListPresenter> innovationCommunityTopicListPresenter;
  private MembersInjector<InnovationCommunityTopicListActivity> innovationCommunityTopicListActivityInjector;
  /**
   * Named InnovationTopicDetailPresenter but consumed by the injector of
   * InnovationCommunityTopicDetailActivity.
   */
  private Provider<InnovationTopicDetailPresenter> innovationTopicDetailPresenter;
  private MembersInjector<InnovationCommunityTopicDetailActivity> innovationCommunityTopicDetailActivityInjector;
  /**
   * Named searchDataPresenter but typed BaseShareFgPresenter. SearchDataPresenterFactory produces
   * it, and only searchDataActivityInjector uses it.
   */
  private Provider<BaseShareFgPresenter> searchDataPresenter;
  private MembersInjector<SearchDataActivity> searchDataActivityInjector;
  /**
   * Set early in initializeFirst, right after the main presenter pair.
   */
  private Provider<SpecialSqPresenter> specialSqPresenter;
  private MembersInjector<SpecialSqActivity> specialSqActivityInjector;
  /**
   * Its only consumer is sqSearchActivityInjector. No field holds an injector named after
   * ScholarFilter.
   */
  private Provider<ScholarFilterPresenter> scholarFilterPresenter;
  private MembersInjector<SqSearchActivity> sqSearchActivityInjector;
  /**
   * Built from mainPresenter rather than from a presenter of its own.
   */
  private MembersInjector<XkActivity> xkActivityInjector;
  /**
   * Read only by ztActivityInjector.
   */
  private Provider<ZtPresenter> ztPresenter;
  private MembersInjector<ZtActivity> ztActivityInjector;
  /**
   * The DataManager source that every presenter factory receives. It is assigned first so that no
   * factory captures a null reference.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Runs the two setup steps in this order. initializeSecond reads dataDetailPresenter and
   * dataManagerProvider, both assigned by initializeFirst. Swapping the calls would hand null to
   * DataDeActivityInjector and to every factory in the second step.
   */
  private AppComponent(Builder builder) {
    // Must run first, because it assigns dataManagerProvider, which every factory in both steps
    // uses.
    initializeFirst(builder);
    // Relies on initializeFirst having already set dataDetailPresenter and dataManagerProvider.
    initializeSecond(builder);
  }

  /**
   * The only way to get a Builder, since Builder's constructor is private. Each call returns a
   * fresh, empty builder, so modules are never shared between builds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets dataManagerProvider, then creates each presenter provider and after it the injector that
   * consumes it, so an injector's argument is never null when the injector is created. Its last
   * statement leaves dataDetailPresenter ready for initializeSecond.
   */
  private void initializeFirst(final Builder builder) {
    // The scoped module provider is built, but its result is not kept.
    dagger.internal.DoubleCheck.provider(ActivityProvider.create(builder.applicationModule));
    // Every factory call below receives this field, so it must be assigned before the first
    // factory call. The wrapper does not cache anything; it asks the module for a DataManager each
    // time get is called.
    this.dataManagerProvider = new DependencyDataManagerProvider(builder.dataSourceModule);

    // A no-op members injector leaves the presenter without field injection after construction.
    // The DataManager provider is the only other argument.
    this.mainPresenter =
        MainPresenterFactory.create(MembersInjectors.<MainPresenter>noOp(), dataManagerProvider);

    // MainActivity's injector. The same mainPresenter provider also goes to xkActivityInjector two
    // statements later.
    this.mainActivityInjector =
        MainActivityMembersInjector.create(mainPresenter);

    // Placed directly after the main pair. Its only consumer is the SpecialSqActivity injector.
    this.specialSqPresenter =
        SpecialSqPresenterFactory.create(MembersInjectors.<SpecialSqPresenter>noOp(), dataManagerProvider);

    this.specialSqActivityInjector =
        SpecialSqActivityInjector.create(specialSqPresenter);

    // Reuses mainPresenter, so XkActivity's injector receives the same provider object as
    // MainActivity's.
    this.xkActivityInjector =
        XkActivityInjector.create(mainPresenter);

    // WelcomePresenterFactory gets the same dataManagerProvider as the other factories.
    this.welcomePresenter =
        WelcomePresenterFactory.create(MembersInjectors.<WelcomePresenter>noOp(), dataManagerProvider);

    this.welcomeActivityInjector =
        WelcomeActivityMembersInjector.create(welcomePresenter);

    // loginPresenter is created here, well before verifyCodeActivityInjector needs it near the end
    // of this method.
    this.loginPresenter =
        LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), dataManagerProvider);

    // LoginActivity's injector, one of the two consumers of loginPresenter.
    this.loginActivityInjector =
        LoginActivityMembersInjector.create(loginPresenter);

    // Only dataSetDeActivityInjector uses this provider.
    this.dataSetDePresenter =
        DataSetDePresenterFactory.create(MembersInjectors.<DataSetDePresenter>noOp(), dataManagerProvider);

    this.dataSetDeActivityInjector =
        DataSetDeActivityInjector.create(dataSetDePresenter);

    // The no-op injector is typed for BaseShareFgPresenter, matching the field's type rather than
    // the factory's name.
    this.searchDataPresenter =
        SearchDataPresenterFactory.create(MembersInjectors.<BaseShareFgPresenter>noOp(), dataManagerProvider);

    this.searchDataActivityInjector =
        SearchDataActivityInjector.create(searchDataPresenter);

    // Knowledge presenter. It is passed next to the AddCategoryMemberActivityNew injector, not to
    // a knowledge activity.
    this.knowledgePresenter =
        KnowledgePresenterFactory.create(
            MembersInjectors.<KnowledgePresenter>noOp(), dataManagerProvider);

    this.addCategoryMemberActivityNewInjector =
        AddCategoryMemberActivityNewMembersInjector.create(knowledgePresenter);

    // Its provider goes to HomeTopActivity's injector on the following statement.
    this.serviceProductPresenter =
        ServiceProductPresenterFactory.create(
            MembersInjectors.<ServiceProductPresenter>noOp(), dataManagerProvider);

    this.homeTopActivityInjector =
        HomeTopActivityMembersInjector.create(serviceProductPresenter);

    // The no-op injector is typed for SciencePresenter, which the factory's provider returns.
    this.homeSciencePresenter =
        HomeSciencePresenterFactory.create(MembersInjectors.<SciencePresenter>noOp(), dataManagerProvider);

    this.homeScienceActivityInjector =
        HomeScienceActivityMembersInjector.create(homeSciencePresenter);

    // Created once and passed to two injectors in the next two statements.
    this.museumCollectionPresenter =
        MuseumCollectionPresenterFactory.create(
            MembersInjectors.<MuseumCollectionPresenter>noOp(), dataManagerProvider);

    // First of the two injectors that share museumCollectionPresenter.
    this.museumCollectionActivityInjector =
        MuseumCollectionActivityMembersInjector.create(museumCollectionPresenter);

    // Reuses museumCollectionPresenter. DataBaseResultActivity's injector therefore receives the
    // museum collection provider, not the DataBaseResultDetailPresenter provider built next.
    this.dataBaseResultActivityInjector =
        DataBaseResultActivityMembersInjector.create(museumCollectionPresenter);

    // Unlike the result activity above, the detail activity gets a presenter provider of its own.
    this.dataBaseResultDetailPresenter =
        DataBaseResultDetailPresenterFactory.create(MembersInjectors.<DataBaseResultDetailPresenter>noOp(), dataManagerProvider);

    this.dataBaseResultDetailActivityInjector =
        DataBaseResultDetailActivityMembersInjector.create(dataBaseResultDetailPresenter);

    // Achievements presenter. Its injector class, AchievementsRlActivityInjector, is from the
    // scademic-style naming used for the mine activities.
    this.achievementsRlPresenter =
        AchievementsRlPresenterFactory.create(MembersInjectors.<AchievementsRlPresenter>noOp(), dataManagerProvider);

    this.achievementsRlActivityInjector =
        AchievementsRlActivityInjector.create(achievementsRlPresenter);

    // The factory's provider is typed for ReaearchReportPresenter. The no-op injector is typed the
    // same way so the generic types match.
    this.researchReportPresenter =
        ResearchReportPresenterFactory.create(MembersInjectors.<ReaearchReportPresenter>noOp(), dataManagerProvider);

    this.researchReportActivityInjector =
        ResearchReportActivityMembersInjector.create(researchReportPresenter);

    // Only ztActivityInjector reads this.
    this.ztPresenter =
        ZtPresenterFactory.create(MembersInjectors.<ZtPresenter>noOp(), dataManagerProvider);

    this.ztActivityInjector =
        ZtActivityInjector.create(ztPresenter);

    // Feeds ScienceDeActivity, separate from the homeSciencePresenter used by HomeScienceActivity.
    this.scienceDePresenter =
        ScienceDePresenterFactory.create(
            MembersInjectors.<ScienceDePresenter>noOp(), dataManagerProvider);

    this.scienceDeActivityInjector =
        ScienceDeActivityMembersInjector.create(scienceDePresenter);

    // Report detail presenter, passed to ReportDeActivity's injector.
    this.reportDetailPresenter =
        ReportDetailPresenterFactory.create(MembersInjectors.<ReportDetailPresenter>noOp(), dataManagerProvider);

    this.reportDeActivityInjector =
        ReportDeActivityMembersInjector.create(reportDetailPresenter);

    // Assigned before museumCollectionDeActivityInjector, although the field declarations list
    // them the other way round.
    this.museumCollectionDePresenter =
        MuseumCollectionDePresenterFactory.create(
            MembersInjectors.<MuseumCollectionDePresenter>noOp(), dataManagerProvider);

    this.museumCollectionDeActivityInjector =
        MuseumCollectionDeActivityMembersInjector.create(museumCollectionDePresenter);

    // Consumed only by the SqSearchActivity injector on the next statement.
    this.scholarFilterPresenter =
        ScholarFilterPresenterFactory.create(MembersInjectors.<ScholarFilterPresenter>noOp(), dataManagerProvider);

    this.sqSearchActivityInjector =
        SqSearchActivityInjector.create(scholarFilterPresenter);

    // Passes ArticleDePresenter as the no-op injector's type, while the factory is named
    // ArticleDetailPresenterFactory.
    this.articleDetailPresenter =
        ArticleDetailPresenterFactory.create(MembersInjectors.<ArticleDePresenter>noOp(), dataManagerProvider);

    this.articleDeActivityInjector =
        ArticleDeActivityMembersInjector.create(articleDetailPresenter);

    // Data search presenter for DataSearchActivity. It is distinct from searchDataPresenter above.
    this.dataSearchPresenter =
        DataSearchPresenterFactory.create(MembersInjectors.<DataSearchPresenter>noOp(), dataManagerProvider);

    this.dataSearchActivityInjector =
        DataSearchActivityInjector.create(dataSearchPresenter);

    // Only newsDeActivityInjector uses it.
    this.newsDePresenter =
        NewsDePresenterFactory.create(
            MembersInjectors.<NewsDePresenter>noOp(), dataManagerProvider);

    this.newsDeActivityInjector =
        NewsDeActivityMembersInjector.create(newsDePresenter);

    // The factory is named ProjectDetail, but the injector type and activity are named ProjectDe.
    this.projectDetailPresenter =
        ProjectDetailPresenterFactory.create(MembersInjectors.<ProjectDePresenter>noOp(), dataManagerProvider);

    this.projectDeActivityInjector =
        ProjectDeActivityMembersInjector.create(projectDetailPresenter);

    // Patent detail presenter for PatentDeActivity.
    this.patentDePresenter =
        PatentDePresenterFactory.create(MembersInjectors.<PatentDePresenter>noOp(), dataManagerProvider);

    this.patentDeActivityInjector =
        PatentDeActivityMembersInjector.create(patentDePresenter);

    // Feeds ConferenceDeActivity, named with the shorter De suffix.
    this.conferenceDetailPresenter =
        ConferenceDetailPresenterFactory.create(MembersInjectors.<ConferenceDetailPresenter>noOp(), dataManagerProvider);

    this.conferenceDeActivityInjector =
        ConferenceDeActivityMembersInjector.create(conferenceDetailPresenter);

    // Journal detail presenter. JournalInfoActivity uses a separate presenter further down.
    this.journalDePresenter =
        JournalDePresenterFactory.create(MembersInjectors.<JournalDePresenter>noOp(), dataManagerProvider);

    this.journalDeActivityInjector =
        JournalDeActivityMembersInjector.create(journalDePresenter);

    // ReportSearchDePresenterFactory builds the provider for ReportSearchDeActivity.
    this.reportSearchDePresenter =
        ReportSearchDePresenterFactory.create(MembersInjectors.<ReportSearchDePresenter>noOp(), dataManagerProvider);

    this.reportSearchDeActivityInjector =
        ReportSearchDeActivityMembersInjector.create(reportSearchDePresenter);

    // Standard detail presenter, used once.
    this.standardDePresenter =
        StandardDePresenterFactory.create(MembersInjectors.<StandardDePresenter>noOp(), dataManagerProvider);

    this.standardDeActivityInjector =
        StandardDeActivityMembersInjector.create(standardDePresenter);

    // First of the mine-section pairs in this method. The rest are spread further down rather than
    // grouped together.
    this.myCollectionPresenter =
        MyCollectionPresenterFactory.create(MembersInjectors.<MyCollectionPresenter>noOp(), dataManagerProvider);

    this.myCollectionActivityInjector =
        MyCollectionActivityInjector.create(myCollectionPresenter);

    // Attention presenter for AttentionMyActivity. MyAttentionActivity gets its own provider a few
    // statements later.
    this.attentionMyPresenter =
        AttentionMyPresenterFactory.create(MembersInjectors.<AttentionMyPresenter>noOp(), dataManagerProvider);

    this.attentionMyActivityInjector =
        AttentionMyActivityInjector.create(attentionMyPresenter);

    // Its injector is for ImproveInforThreeActivity, spelled as declared.
    this.improveInfoThreePresenter =
        ImproveInfoThreePresenterFactory.create(MembersInjectors.<ImproveInfoThreePresenter>noOp(), dataManagerProvider);

    this.improveInforThreeActivityInjector =
        ImproveInforThreeActivityInjector.create(improveInfoThreePresenter);

    // Separate from attentionMyPresenter, even though both deal with attention screens.
    this.myAttentionPresenter =
        MyAttentionPresenterFactory.create(MembersInjectors.<MyAttentionPresenter>noOp(), dataManagerProvider);

    this.myAttentionActivityInjector =
        MyAttentionActivityInjector.create(myAttentionPresenter);

    // Uses a JournalInfoPresenter imported from com.org.kexun.presenter.home.
    this.journalInfoPresenter =
        JournalInfoPresenterFactory.create(MembersInjectors.<JournalInfoPresenter>noOp(), dataManagerProvider);

    this.journalInfoActivityInjector =
        JournalInfoActivityMembersInjector.create(journalInfoPresenter);

    // The no-op injector is typed for JournalSubscribefragmentPresenter, the type the factory
    // returns.
    this.journalSubscribePresenter =
        JournalSubscribePresenterFactory.create(
            MembersInjectors.<JournalSubscribefragmentPresenter>noOp(), dataManagerProvider);

    this.journalSubscribeActivityInjector =
        JournalSubscribeActivityMembersInjector.create(journalSubscribePresenter);

    // Reuses loginPresenter, so VerifyCodeActivity's injector receives the same provider as
    // LoginActivity's.
    this.verifyCodeActivityInjector =
        VerifyCodeActivityMembersInjector.create(loginPresenter);

    // The no-op injector uses the imported DataTrendPresenter name, which is the same type as the
    // field's fully qualified one.
    this.dataTrendPresenter =
        DataTrendPresenterFactory.create(MembersInjectors.<DataTrendPresenter>noOp(), dataManagerProvider);

    // DataDyActivity is injected with the data trend presenter provider.
    this.dataDyActivityInjector =
        DataDyActivityInjector.create(dataTrendPresenter);

    // Institution detail presenter, passed only to its own injector.
    this.institutionDePresenter =
        InstitutionDePresenterFactory.create(
            MembersInjectors.<InstitutionDePresenter>noOp(), dataManagerProvider);

    this.institutionDeActivityInjector =
        InstitutionDeActivityMembersInjector.create(institutionDePresenter);

    // Academic presenter for AcademicActivity. The team detail pair comes later, in
    // initializeSecond.
    this.academicPresenter =
        AcademicPresenterFactory.create(MembersInjectors.<AcademicPresenter>noOp(), dataManagerProvider);

    this.academicActivityInjector =
        AcademicActivityInjector.create(academicPresenter);

    // Monograph detail presenter, used once.
    this.monographDePresenter =
        MonographDePresenterFactory.create(MembersInjectors.<MonographDePresenter>noOp(), dataManagerProvider);

    this.monographDeActivityInjector =
        MonographDeActivityMembersInjector.create(monographDePresenter);

    // Produces the SoftwareDePresenter provider through SoftwareDetailPresenterFactory.
    this.softwareDetailPresenter =
        SoftwareDetailPresenterFactory.create(MembersInjectors.<SoftwareDePresenter>noOp(), dataManagerProvider);

    this.softwareDeActivityInjector =
        SoftwareDeActivityMembersInjector.create(softwareDetailPresenter);

    // Produces the AwardsDePresenter provider through AwardsDetailPresenterFactory.
    this.awardsDetailPresenter =
        AwardsDetailPresenterFactory.create(MembersInjectors.<AwardsDePresenter>noOp(), dataManagerProvider);

    this.awardsDeActivityInjector =
        AwardsDeActivityMembersInjector.create(awardsDetailPresenter);

    // Add data presenter for AddDataActivity in the scademic section.
    this.addDataPresenter =
        AddDataPresenterFactory.create(MembersInjectors.<AddDataPresenter>noOp(), dataManagerProvider);

    this.addDataActivityInjector =
        AddDataActivityInjector.create(addDataPresenter);

    // The no-op injector type is FeedBackPresenter, which matches the field.
    this.feedbackPresenter =
        FeedbackPresenterFactory.create(MembersInjectors.<FeedBackPresenter>noOp(), dataManagerProvider);

    this.feedbackActivityInjector =
        FeedbackActivityInjector.create(feedbackPresenter);

    // Research scholar presenter, passed once to its activity injector.
    this.researchScholarPresenter =
        ResearchScholarPresenterFactory.create(MembersInjectors.<ResearchScholarPresenter>noOp(), dataManagerProvider);

    this.researchScholarActivityInjector =
        ResearchScholarActivityMembersInjector.create(researchScholarPresenter);

    // ImproveInfoPresenterFactory yields a PlaceholderPresenter provider. The no-op injector is
    // typed to match.
    this.improveInfoPresenter =
        ImproveInfoPresenterFactory.create(MembersInjectors.<PlaceholderPresenter>noOp(), dataManagerProvider);

    this.improveInfoActivityInjector =
        ImproveInfoActivityInjector.create(improveInfoPresenter);

    // Second of the ImproveInfo presenters. Each of the four ImproveInfo activities has its own
    // provider.
    this.improveInfoTwoPresenter =
        ImproveInfoTwoPresenterFactory.create(MembersInjectors.<ImproveInfoTwoPresenter>noOp(), dataManagerProvider);

    this.improveInfoTwoActivityInjector =
        ImproveInfoTwoActivityInjector.create(improveInfoTwoPresenter);

    // Tax suggestion presenter for TaxSugActivity.
    this.taxSugPresenter =
        TaxSugPresenterFactory.create(MembersInjectors.<TaxSugPresenter>noOp(), dataManagerProvider);

    this.taxSugActivityInjector =
        TaxSugActivityMembersInjector.create(taxSugPresenter);

    // Its provider goes only to taxNumQueryActivityInjector.
    this.taxNumQueryPresenter =
        TaxNumQueryPresenterFactory.create(MembersInjectors.<TaxNumQueryPresenter>noOp(), dataManagerProvider);

    this.taxNumQueryActivityInjector =
        TaxNumQueryActivityMembersInjector.create(taxNumQueryPresenter);

    // Last ImproveInfo pair in this method.
    this.improveInfoJgPresenter =
        ImproveInfoJgPresenterFactory.create(MembersInjectors.<ImproveInfoJgPresenter>noOp(), dataManagerProvider);

    this.improveInfoJgActivityInjector =
        ImproveInfoJgActivityInjector.create(improveInfoJgPresenter);

    // Creates the provider but not its injector. DataDeActivityInjector is built from it at the
    // start of initializeSecond, which is why the two steps must run in order.
    this.dataDetailPresenter =
        DataDetailPresenterFactory.create(MembersInjectors.<DataDetailPresenter>noOp(), dataManagerProvider);
  }

  /**
   * Completes the wiring. It first builds the DataDeActivity injector, whose presenter provider
   * was created at the end of initializeFirst. It then builds eleven presenter-and-injector pairs
   * the same way. It reads dataManagerProvider and dataDetailPresenter but no builder field.
   */
  private void initializeSecond(final Builder builder) {
    // Needs dataDetailPresenter from initializeFirst. Run alone, this step would pass null here.
    this.dataDeActivityInjector =
        DataDeActivityInjector.create(dataDetailPresenter);

    // The fully qualified presenter type matches the field's declaration.
    this.innovationCommunitySubscribePresenter =
        InnovationCommunitySubscribePresenterFactory.create(MembersInjectors.<app.presenter.scademic.InnovationCommunitySubscribePresenter>noOp(), dataManagerProvider);

    this.innovationCommunitySubscribeActivityInjector =
        InnovationCommunitySubscribeActivityInjector.create(innovationCommunitySubscribePresenter);

    // The search presenter for the innovation community. Its only consumer is the injector right
    // below.
    this.innovationCommunitySearchPresenter =
        InnovationCommunitySearchPresenterFactory.create(MembersInjectors.<InnovationCommunitySearchPresenter>noOp(), dataManagerProvider);

    this.innovationCommunitySearchActivityInjector =
        InnovationCommunitySearchActivityInjector.create(innovationCommunitySearchPresenter);

    // Topic list presenter, assigned before the detail, add and select-question pairs.
    this.innovationCommunityTopicListPresenter =
        InnovationCommunityTopicListPresenterFactory.create(MembersInjectors.<InnovationCommunityTopicListPresenter>noOp(), dataManagerProvider);

    this.innovationCommunityTopicListActivityInjector =
        InnovationCommunityTopicListActivityInjector.create(innovationCommunityTopicListPresenter);

    // The factory is InnovationTopicDetailPresenterFactory, while the injector is for
    // InnovationCommunityTopicDetailActivity.
    this.innovationTopicDetailPresenter =
        InnovationTopicDetailPresenterFactory.create(MembersInjectors.<InnovationTopicDetailPresenter>noOp(), dataManagerProvider);

    this.innovationCommunityTopicDetailActivityInjector =
        InnovationCommunityTopicDetailActivityInjector.create(innovationTopicDetailPresenter);

    // Written with its full package name, like the subscribe presenter above.
    this.innovationCommunityTopicAddPresenter =
        InnovationCommunityTopicAddPresenterFactory.create(MembersInjectors.<app.presenter.scademic.InnovationCommunityTopicAddPresenter>noOp(), dataManagerProvider);

    this.innovationCommunityTopicAddActivityInjector =
        InnovationCommunityTopicAddActivityInjector.create(innovationCommunityTopicAddPresenter);

    // Presenter for choosing a question while adding a topic. It is used once.
    this.innovationCommunityTopicAddSelectQuestionPresenter =
        InnovationCommunityTopicAddSelectQuestionPresenterFactory.create(MembersInjectors.<InnovationCommunityTopicAddSelectQuestionPresenter>noOp(), dataManagerProvider);

    this.innovationCommunityTopicAddSelectQuestionActivityInjector =
        InnovationCommunityTopicAddSelectQuestionActivityInjector.create(innovationCommunityTopicAddSelectQuestionPresenter);

    // Business presenter, one of the home-section pairs placed in this second step.
    this.businessPresenter =
        BusinessPresenterFactory.create(MembersInjectors.<BusinessPresenter>noOp(), dataManagerProvider);

    this.businessActivityInjector =
        BusinessActivityMembersInjector.create(businessPresenter);

    // Share presenter for MyShareActivity.
    this.mySharePresenter =
        MySharePresenterFactory.create(MembersInjectors.<MySharePresenter>noOp(), dataManagerProvider);

    this.myShareActivityInjector =
        MyShareActivityInjector.create(mySharePresenter);

    // Question presenter for MyQuestionActivity, set just before the answer pair.
    this.myQuestionPresenter =
        MyQuestionPresenterFactory.create(MembersInjectors.<MyQuestionPresenter>noOp(), dataManagerProvider);

    this.myQuestionActivityInjector =
        MyQuestionActivityInjector.create(myQuestionPresenter);

    // Answer presenter, passed only to myAnswerActivityInjector.
    this.myAnswerPresenter =
        MyAnswerPresenterFactory.create(MembersInjectors.<MyAnswerPresenter>noOp(), dataManagerProvider);

    this.myAnswerActivityInjector =
        MyAnswerActivityInjector.create(myAnswerPresenter);

    // Last pair. The team detail provider is separate from academicPresenter in initializeFirst.
    this.academicTeamDetailPresenter =
        AcademicTeamDetailPresenterFactory.create(MembersInjectors.<AcademicTeamDetailPresenter>noOp(), dataManagerProvider);

    this.academicTeamDetailActivityInjector =
        AcademicTeamDetailActivityInjector.create(academicTeamDetailPresenter);
  }

  /**
   * Each inject method forwards its argument to one stored injector. Calling one before
   * construction finishes is impossible, because build returns only after both setup steps.
   */
  @Override
  public void injectArticleDeActivity(ArticleDeActivity articleDeActivity) {
    // Uses the injector built in initializeFirst from articleDetailPresenter.
    articleDeActivityInjector.injectMembers(articleDeActivity);
  }

  @Override
  public void injectAwardsDeActivity(AwardsDeActivity awardsDeActivity) {
    // Delegates to the injector wired with the AwardsDePresenter provider.
    awardsDeActivityInjector.injectMembers(awardsDeActivity);
  }

  @Override
  public void injectBusinessActivity(BusinessActivity businessActivity) {
    // The business injector is created in initializeSecond. It is still ready here, because the
    // constructor finishes both steps before build returns.
    businessActivityInjector.injectMembers(businessActivity);
  }

  @Override
  public void injectConferenceDeActivity(ConferenceDeActivity conferenceDeActivity) {
    // Forwards to the injector wired with the conference detail provider.
    conferenceDeActivityInjector.injectMembers(conferenceDeActivity);
  }

  @Override
  public void injectDataBaseResultDetailActivity(
      DataBaseResultDetailActivity dataBaseResultDetailActivity) {
    // Forwards to the injector that holds the DataBaseResultDetailPresenter provider.
    dataBaseResultDetailActivityInjector.injectMembers(dataBaseResultDetailActivity);
  }

  @Override
  public void injectDataBaseResultActivity(DataBaseResultActivity dataBaseResultActivity) {
    // This injector holds the museum collection provider, the same one MuseumCollectionActivity's
    // injector holds.
    dataBaseResultActivityInjector.injectMembers(dataBaseResultActivity);
  }

  @Override
  public void injectMuseumCollectionActivity(MuseumCollectionActivity museumCollectionActivity) {
    // Shares its presenter provider with the DataBaseResultActivity injector.
    museumCollectionActivityInjector.injectMembers(museumCollectionActivity);
  }

  @Override
  public void injectHomeScienceActivity(HomeScienceActivity homeScienceActivity) {
    // Uses the injector holding the SciencePresenter provider.
    homeScienceActivityInjector.injectMembers(homeScienceActivity);
  }

  @Override
  public void injectScienceDeActivity(ScienceDeActivity scienceDeActivity) {
    // Forwards to the injector built from scienceDePresenter.
    scienceDeActivityInjector.injectMembers(scienceDeActivity);
  }

  @Override
  public void injectHomeTopActivity(HomeTopActivity homeTopActivity) {
    // The HomeTopActivity injector was given the service product provider.
    homeTopActivityInjector.injectMembers(homeTopActivity);
  }

  @Override
  public void injectInstitutionDeActivity(InstitutionDeActivity institutionDeActivity) {
    // Forwards to the institution detail injector.
    institutionDeActivityInjector.injectMembers(institutionDeActivity);
  }

  @Override
  public void injectJournalDeActivity(JournalDeActivity journalDeActivity) {
    // Uses the journal detail injector, not the journal info one.
    journalDeActivityInjector.injectMembers(journalDeActivity);
  }

  @Override
  public void injectJournalInfoActivity(JournalInfoActivity journalInfoActivity) {
    // Forwards to the injector built from journalInfoPresenter.
    journalInfoActivityInjector.injectMembers(journalInfoActivity);
  }

  @Override
  public void injectMonographDeActivity(MonographDeActivity monographDeActivity) {
    // Uses the monograph detail injector.
    monographDeActivityInjector.injectMembers(monographDeActivity);
  }

  @Override
  public void injectMuseumCollectionDeActivity(
      MuseumCollectionDeActivity museumCollectionDeActivity) {
    // Forwards to the injector built from museumCollectionDePresenter.
    museumCollectionDeActivityInjector.injectMembers(museumCollectionDeActivity);
  }

  @Override
  public void injectNewsDeActivity(NewsDeActivity newsDeActivity) {
    // Uses the news detail injector.
    newsDeActivityInjector.injectMembers(newsDeActivity);
  }

  @Override
  public void injectPatentDeActivity(PatentDeActivity patentDeActivity) {
    // Uses the patent detail injector.
    patentDeActivityInjector.injectMembers(patentDeActivity);
  }

  @Override
  public void injectProjectDeActivity(ProjectDeActivity projectDeActivity) {
    // The injector here holds the ProjectDePresenter provider.
    projectDeActivityInjector.injectMembers(projectDeActivity);
  }

  @Override
  public void injectReportDeActivity(ReportDeActivity reportDeActivity) {
    // Forwards to the injector built from reportDetailPresenter.
    reportDeActivityInjector.injectMembers(reportDeActivity);
  }

  @Override
  public void injectReportSearchDeActivity(ReportSearchDeActivity reportSearchDeActivity) {
    // Uses the injector built from the com.org.kexun ReportSearchDePresenter provider.
    reportSearchDeActivityInjector.injectMembers(reportSearchDeActivity);
  }

  @Override
  public void injectResearchReportActivity(ResearchReportActivity researchReportActivity) {
    // Uses the injector holding the ReaearchReportPresenter provider.
    researchReportActivityInjector.injectMembers(researchReportActivity);
  }

  @Override
  public void injectResearchScholarActivity(ResearchScholarActivity researchScholarActivity) {
    // Forwards to the research scholar injector.
    researchScholarActivityInjector.injectMembers(researchScholarActivity);
  }

  @Override
  public void injectSoftwareDeActivity(SoftwareDeActivity softwareDeActivity) {
    // The injector holds the SoftwareDePresenter provider.
    softwareDeActivityInjector.injectMembers(softwareDeActivity);
  }

  @Override
  public void injectStandardDeActivity(StandardDeActivity standardDeActivity) {
    // Uses the standard detail injector.
    standardDeActivityInjector.injectMembers(standardDeActivity);
  }

  @Override
  public void injectTaxNumQueryActivity(TaxNumQueryActivity taxNumQueryActivity) {
    // Uses the tax number query injector.
    taxNumQueryActivityInjector.injectMembers(taxNumQueryActivity);
  }

  @Override
  public void injectTaxSugActivity(TaxSugActivity taxSugActivity) {
    // Uses the tax suggestion injector.
    taxSugActivityInjector.injectMembers(taxSugActivity);
  }

  @Override
  public void injectAddCategoryMemberActivityNew(AddCategoryMemberActivityNew addCategoryMemberActivityNew) {
    // The injector here holds the knowledge presenter provider.
    addCategoryMemberActivityNewInjector.injectMembers(addCategoryMemberActivityNew);
  }

  @Override
  public void injectJournalSubscribeActivity(JournalSubscribeActivity journalSubscribeActivity) {
    // The injector here holds the JournalSubscribefragmentPresenter provider.
    journalSubscribeActivityInjector.injectMembers(journalSubscribeActivity);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    // Shares the loginPresenter provider with the verify code injector.
    loginActivityInjector.injectMembers(loginActivity);
  }

  @Override
  public void injectVerifyCodeActivity(VerifyCodeActivity verifyCodeActivity) {
    // This injector was built from loginPresenter, the same provider LoginActivity's injector
    // uses.
    verifyCodeActivityInjector.injectMembers(verifyCodeActivity);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // Shares the mainPresenter provider with XkActivity's injector.
    mainActivityInjector.injectMembers(mainActivity);
  }

  @Override
  public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    // Uses the welcome injector, built early in initializeFirst.
    welcomeActivityInjector.injectMembers(welcomeActivity);
  }

  @Override
  public void injectAcademicActivity(AcademicActivity academicActivity) {
    // Uses the academic injector.
    academicActivityInjector.injectMembers(academicActivity);
  }

  @Override
  public void injectAcademicTeamDetailActivity(AcademicTeamDetailActivity academicTeamDetailActivity) {
    // This injector is created last in initializeSecond.
    academicTeamDetailActivityInjector.injectMembers(academicTeamDetailActivity);
  }

  @Override
  public void injectAchievementsRlActivity(AchievementsRlActivity achievementsRlActivity) {
    // Uses the injector built from achievementsRlPresenter.
    achievementsRlActivityInjector.injectMembers(achievementsRlActivity);
  }

  @Override
  public void injectAttentionMyActivity(AttentionMyActivity attentionMyActivity) {
    // The injector holds attentionMyPresenter, not myAttentionPresenter.
    attentionMyActivityInjector.injectMembers(attentionMyActivity);
  }

  @Override
  public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    // Uses the injector holding the FeedBackPresenter provider.
    feedbackActivityInjector.injectMembers(feedbackActivity);
  }

  @Override
  public void injectImproveInfoActivity(ImproveInfoActivity improveInfoActivity) {
    // The injector here holds the PlaceholderPresenter provider.
    improveInfoActivityInjector.injectMembers(improveInfoActivity);
  }

  @Override
  public void injectImproveInfoJgActivity(ImproveInfoJgActivity improveInfoJgActivity) {
    // Uses the injector built from improveInfoJgPresenter.
    improveInfoJgActivityInjector.injectMembers(improveInfoJgActivity);
  }

  @Override
  public void injectImproveInforThreeActivity(ImproveInforThreeActivity improveInforThreeActivity) {
    // Uses the injector built from improveInfoThreePresenter.
    improveInforThreeActivityInjector.injectMembers(improveInforThreeActivity);
  }

  @Override
  public void injectImproveInfoTwoActivity(ImproveInfoTwoActivity improveInfoTwoActivity) {
    // Uses the injector built from improveInfoTwoPresenter.
    improveInfoTwoActivityInjector.injectMembers(improveInfoTwoActivity);
  }

  @Override
  public void injectMyAnswerActivity(MyAnswerActivity myAnswerActivity) {
    // Uses the answer injector built in initializeSecond.
    myAnswerActivityInjector.injectMembers(myAnswerActivity);
  }

  @Override
  public void injectMyAttentionActivity(MyAttentionActivity myAttentionActivity) {
    // Uses the injector holding myAttentionPresenter.
    myAttentionActivityInjector.injectMembers(myAttentionActivity);
  }

  @Override
  public void injectMyCollectionActivity(MyCollectionActivity myCollectionActivity) {
    // Uses the collection injector, the first mine-section injector built in initializeFirst.
    myCollectionActivityInjector.injectMembers(myCollectionActivity);
  }

  @Override
  public void injectMyQuestionActivity(MyQuestionActivity myQuestionActivity) {
    // Uses the question injector built in initializeSecond.
    myQuestionActivityInjector.injectMembers(myQuestionActivity);
  }

  @Override
  public void injectMyShareActivity(MyShareActivity myShareActivity) {
    // Uses the share injector built in initializeSecond.
    myShareActivityInjector.injectMembers(myShareActivity);
  }

  @Override
  public void injectAddDataActivity(AddDataActivity addDataActivity) {
    // Uses the add data injector.
    addDataActivityInjector.injectMembers(addDataActivity);
  }

  @Override
  public void injectDataDeActivity(DataDeActivity dataDeActivity) {
    // This injector is the first one created in initializeSecond.
    dataDeActivityInjector.injectMembers(dataDeActivity);
  }

  @Override
  public void injectDataDyActivity(DataDyActivity dataDyActivity) {
    // The DataDyActivity injector holds the data trend provider.
    dataDyActivityInjector.injectMembers(dataDyActivity);
  }

  @Override
  public void injectDataSearchActivity(DataSearchActivity dataSearchActivity) {
    // Uses the injector built from dataSearchPresenter.
    dataSearchActivityInjector.injectMembers(dataSearchActivity);
  }

  @Override
  public void injectDataSetDeActivity(DataSetDeActivity dataSetDeActivity) {
    // Uses the data set detail injector.
    dataSetDeActivityInjector.injectMembers(dataSetDeActivity);
  }

  @Override
  public void injectInnovationCommunitySearchActivity(InnovationCommunitySearchActivity innovationCommunitySearchActivity) {
    // Uses the innovation community search injector.
    innovationCommunitySearchActivityInjector.injectMembers(innovationCommunitySearchActivity);
  }

  @Override
  public void injectInnovationCommunitySubscribeActivity(InnovationCommunitySubscribeActivity innovationCommunitySubscribeActivity) {
    // Uses the subscribe injector, the first innovation pair built in initializeSecond.
    innovationCommunitySubscribeActivityInjector.injectMembers(innovationCommunitySubscribeActivity);
  }

  @Override
  public void injectInnovationCommunityTopicAddActivity(InnovationCommunityTopicAddActivity innovationCommunityTopicAddActivity) {
    // Uses the topic-add injector.
    innovationCommunityTopicAddActivityInjector.injectMembers(innovationCommunityTopicAddActivity);
  }

  @Override
  public void injectInnovationCommunityTopicAddSelectQuestionActivity(InnovationCommunityTopicAddSelectQuestionActivity innovationCommunityTopicAddSelectQuestionActivity) {
    // Uses the select-question injector.
    innovationCommunityTopicAddSelectQuestionActivityInjector.injectMembers(innovationCommunityTopicAddSelectQuestionActivity);
  }

  @Override
  public void injectInnovationCommunityTopicListActivity(InnovationCommunityTopicListActivity innovationCommunityTopicListActivity) {
    // Uses the topic list injector.
    innovationCommunityTopicListActivityInjector.injectMembers(innovationCommunityTopicListActivity);
  }

  @Override
  public void injectInnovationCommunityTopicDetailActivity(InnovationCommunityTopicDetailActivity innovationCommunityTopicDetailActivity) {
    // The injector holds the InnovationTopicDetailPresenter provider.
    innovationCommunityTopicDetailActivityInjector.injectMembers(innovationCommunityTopicDetailActivity);
  }

  @Override
  public void injectSearchDataActivity(SearchDataActivity searchDataActivity) {
    // The injector holds the BaseShareFgPresenter provider.
    searchDataActivityInjector.injectMembers(searchDataActivity);
  }

  @Override
  public void injectSpecialSqActivity(SpecialSqActivity specialSqActivity) {
    // Uses the special Sq injector.
    specialSqActivityInjector.injectMembers(specialSqActivity);
  }

  @Override
  public void injectSqSearchActivity(SqSearchActivity sqSearchActivity) {
    // The injector holds the ScholarFilterPresenter provider.
    sqSearchActivityInjector.injectMembers(sqSearchActivity);
  }

  @Override
  public void injectXkActivity(XkActivity xkActivity) {
    // This injector holds mainPresenter, the same provider as MainActivity's.
    xkActivityInjector.injectMembers(xkActivity);
  }

  @Override
  public void injectZtActivity(ZtActivity ztActivity) {
    // Uses the injector built from ztPresenter.
    ztActivityInjector.injectMembers(ztActivity);
  }

  /**
   * Collects the two required modules. Each setter rejects null at once, and build rejects a
   * module left unset, so a component is never built with a missing module.
   */
  public static final class Builder {
    /**
     * Read only by initializeFirst, which passes it to ActivityProvider.create.
     */
    private ActivityModule applicationModule;
    /**
     * Named dataSourceModule but typed DataManagerProvider. The component never calls it directly;
     * it goes only into DependencyDataManagerProvider.
     */
    private DataManagerProvider dataSourceModule;

    /**
     * Private, so Builder instances come only from AppComponent.builder().
     */
    private Builder() {}

    /**
     * checkNotNull throws NullPointerException on a null argument, so the failure shows here
     * rather than in build. Calling the setter again replaces the stored module, and returning
     * this allows chaining.
     */
    public Builder applicationModule(ActivityModule applicationModule) {
      this.applicationModule = checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same contract as applicationModule: null is rejected immediately, and a later call
     * overwrites the earlier value.
     */
    public Builder dataSourceModule(DataManagerProvider dataSourceModule) {
      this.dataSourceModule = checkNotNull(dataSourceModule);
      return this;
    }

    /**
     * applicationModule is checked first, so if both modules are missing the error names
     * ActivityModule. The return type is the interface, not AppComponent.
     */
    public ActivityInjector build() {
      if (applicationModule == null) {
        // For example, a builder with no application module fails with
        // "app.di.factory.ActivityModule must be set".
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (dataSourceModule == null) {
        throw new IllegalStateException(DataManagerProvider.class.getCanonicalName() + " must be set");
      }
      // The constructor runs both setup steps before returning, so every inject method has its
      // injector by the time build returns.
      return new AppComponent(this);
    }
  }

  /**
   * Adapts the data source module to javax.inject.Provider. It keeps no cached value, so each get
   * calls getDataManager again, and whether callers share one DataManager depends on that method.
   */
  private static class DependencyDataManagerProvider implements Provider<DataManager> {
    private final DataManagerProvider dataSourceModule;

    DependencyDataManagerProvider(DataManagerProvider dataSourceModule) {
      // Stores the module without a check of its own. The builder setter and build have already
      // rejected null.
      this.dataSourceModule = dataSourceModule;
    }

    @Override
    public DataManager get() {
      // Called on every get, not once when the component is built.
      DataManager result = dataSourceModule.getDataManager();
      // A null DataManager raises NullPointerException with this message at the time get is
      // called. Building the component alone never triggers the check.
      checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }
}
