/*
 * Builds one presenter provider per screen fragment on top of a single DataManager provider, and
 * gives each fragment its presenter when asked. A component comes only from the nested Builder,
 * which requires both modules to be set. The private constructor then runs initialize once to fill
 * every provider and injector field. Inside initialize the DataManager provider is created first
 * and handed to every presenter factory, and each fragment injector is then given its presenter
 * provider, so the order of assignments matters. After that the fields are only read: each public
 * inject overload forwards its fragment to the matching stored injector, and a few presenter
 * providers serve two fragments.
 */
package app.di.component;

import com.org.kexun.model.DataManager;
import com.org.kexun.ui.home.fragment.AcademicSearchFragment;
import com.org.kexun.ui.home.fragment.AcademicSearchFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.BaseKyFragment;
import com.org.kexun.ui.home.fragment.BaseKyFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.ConferenceSearchFragment;
import com.org.kexun.ui.home.fragment.ConferenceSearchFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.HomeFragment;
import com.org.kexun.ui.home.fragment.HomeFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.InstitutionDetailAcademicPortraitFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailAcademicPortraitFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.InstitutionDetailPaperFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.InstitutionDetailPatentFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.InstitutionDetailResearchMeetingFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.InstitutionDetailResearchProjectFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificAchievementsPaperFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificAchievementsPatentFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificResearchMeetingFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificResearchProjectFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificTeamFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificTeamFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.InstitutionSearchFragment;
import com.org.kexun.ui.home.fragment.InstitutionSearchFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.JournalSearchFragment;
import com.org.kexun.ui.home.fragment.JournalSearchFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.NewestFragment;
import com.org.kexun.ui.home.fragment.NewestFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.NewsSearchFragment;
import com.org.kexun.ui.home.fragment.NewsSearchFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.PatentSearchFragment;
import com.org.kexun.ui.home.fragment.PatentSearchFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.ProjectCgFragment;
import com.org.kexun.ui.home.fragment.ProjectCgFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.ProjectSearchFragment;
import com.org.kexun.ui.home.fragment.ProjectSearchFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.RecommendFragment;
import com.org.kexun.ui.home.fragment.RecommendFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.ReportSearchFragment;
import com.org.kexun.ui.home.fragment.ReportSearchFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.ScholarSearchFragment;
import com.org.kexun.ui.home.fragment.ScholarSearchFragmentMembersInjector;
import com.org.kexun.ui.home.fragment.StandardSearchFragment;
import com.org.kexun.ui.home.fragment.StandardSearchFragmentMembersInjector;
import com.org.kexun.ui.knowledge.fragment.JournalSubscribeFragment;
import com.org.kexun.ui.knowledge.fragment.JournalSubscribeFragmentMembersInjector;
import com.org.kexun.ui.knowledge.fragment.KnowledgeFragment;
import com.org.kexun.ui.knowledge.fragment.KnowledgeFragmentMembersInjector;
import com.org.kexun.ui.knowledge.fragment.KnowledgeSubscriptionFragment;
import com.org.kexun.ui.knowledge.fragment.KnowledgeSubscriptionFragmentMembersInjector;
import com.org.kexun.ui.knowledge.fragment.ProjectSubscribeFragment;
import com.org.kexun.ui.knowledge.fragment.ProjectSubscribeFragmentMembersInjector;
import com.org.kexun.ui.knowledge.fragment.ThemeManagementFragment;
import com.org.kexun.ui.knowledge.fragment.ThemeManagementFragmentMembersInjector;
import com.org.kexun.ui.mine.fragment.AcademicPortraitFragment;
import com.org.kexun.ui.mine.fragment.AcademicPortraitFragmentInjector;
import com.org.kexun.ui.mine.fragment.AwardSearchFragment;
import com.org.kexun.ui.mine.fragment.AwardSearchFragmentInjector;
import com.org.kexun.ui.mine.fragment.MineFragment;
import com.org.kexun.ui.mine.fragment.MineFragmentInjector;
import com.org.kexun.ui.mine.fragment.MonographSearchFragment;
import com.org.kexun.ui.mine.fragment.MonographSearchFragmentInjector;
import com.org.kexun.ui.mine.fragment.ScientificFragment;
import com.org.kexun.ui.mine.fragment.ScientificFragmentInjector;
import com.org.kexun.ui.mine.fragment.SoftwaresSearchFragment;
import com.org.kexun.ui.mine.fragment.SoftwaresSearchFragmentInjector;
import com.org.kexun.ui.mine.fragment.TeamFragment;
import com.org.kexun.ui.mine.fragment.TeamFragmentInjector;
import com.org.kexun.ui.scademic.fragment.BaseDataShareFragmentInjector;
import com.org.kexun.ui.scademic.fragment.BaseDataShareFregment;
import com.org.kexun.ui.scademic.fragment.DataShareFragment;
import com.org.kexun.ui.scademic.fragment.DataShareFragmentInjector;
import com.org.kexun.ui.scademic.fragment.InnovationCommunityFragment;
import com.org.kexun.ui.scademic.fragment.InnovationCommunityFragmentInjector;
import com.org.kexun.ui.scademic.fragment.InnovationCommunityListFragment;
import com.org.kexun.ui.scademic.fragment.InnovationCommunityListFragmentInjector;
import com.org.kexun.ui.scademic.fragment.InnovationCommunityTabFragment;
import com.org.kexun.ui.scademic.fragment.InnovationCommunityTabFragmentInjector;
import com.org.kexun.ui.scademic.fragment.ScademicFragment;
import com.org.kexun.ui.scademic.fragment.ScademicFragmentInjector;
import com.org.kexun.ui.webview.WebFragment;
import com.org.kexun.ui.webview.WebFragmentMembersInjector;

import app.di.factory.ActivityFromHolderProvider;
import app.di.factory.FragmentModule;

import app.di.injectors.legacy.KnowledgeDynamicPresenter;
import app.presenter.common.KnowledgeDynamicPresenterFactory;
import app.di.injectors.legacy.KnowledgeFragmentPresenter;
import app.presenter.common.KnowledgeFragmentPresenterFactory;
import app.di.injectors.legacy.WebFragmentPresenter;
import app.presenter.common.WebFragmentPresenterFactory;

import com.org.kexun.presenter.knowledge.JournalSubscribefragmentPresenter;
import app.presenter.knowledge.JournalSubscribePresenterFactory;
import app.di.injectors.accounts.ProjectSubscribePresenter;
import app.presenter.subscribe.ProjectSubscribePresenterFactory;

import app.presenter.home.AcademicSearchPresenter;
import app.presenter.home.AcademicSearchPresenterFactory;
import app.presenter.home.BaseKyPresenter;
import app.presenter.home.BaseKyPresenterFactory;
import app.presenter.home.CgPresenter;
import app.presenter.home.CgPresenterFactory;
import app.presenter.home.ConferenceSearchPresenter;
import app.presenter.home.ConferenceSearchPresenterFactory;
import app.presenter.home.HomePresenter;
import app.presenter.home.HomePresenterFactory;
import app.presenter.home.InstitutionDetailAcademicPortraitPresenter;
import app.presenter.home.InstitutionDetailAcademicPortraitPresenterFactory;
import app.presenter.home.InstitutionDetailMeetingPresenter;
import app.presenter.home.InstitutionDetailMeetingPresenterFactory;
import app.presenter.home.InstitutionDetailPaperPresenter;
import app.presenter.home.InstitutionDetailPaperPresenterFactory;
import app.presenter.home.InstitutionDetailPatentPresenter;
import app.presenter.home.InstitutionDetailPatentPresenterFactory;
import app.presenter.home.InstitutionDetailProjectPresenter;
import app.presenter.home.InstitutionDetailProjectPresenterFactory;
import app.presenter.home.InstitutionDetailTeamPresenter;
import app.presenter.home.InstitutionDetailTeamPresenterFactory;
import app.presenter.home.InstitutionSearchPresenter;
import app.presenter.home.InstitutionSearchPresenterFactory;
import app.presenter.home.JournalSearchPresenter;
import app.presenter.home.JournalSearchPresenterFactory;
import app.presenter.home.NewsSearchPresenter;
import app.presenter.home.NewsSearchPresenterFactory;
import app.presenter.home.PatentSearchPresenter;
import app.presenter.home.PatentSearchPresenterFactory;
import app.presenter.home.ProjectSearchPresenter;
import app.presenter.home.ProjectSearchPresenterFactory;
import app.presenter.home.ReportSearchPresenter;
import app.presenter.home.ReportSearchPresenterFactory;
import app.presenter.home.ScholarSearchPresenter;
import app.presenter.home.ScholarSearchPresenterFactory;
import app.presenter.home.ServiceProductPresenter;
import app.presenter.home.ServiceProductPresenterFactory;
import app.presenter.home.StandardSearchPresenter;
import app.presenter.home.StandardSearchPresenterFactory;

import app.presenter.mine.AcademicPortraitPresenter;
import app.presenter.mine.AcademicPortraitPresenterFactory;
import app.presenter.mine.AcademicTeamPresenter;
import app.presenter.mine.AcademicTeamPresenterFactory;
import app.presenter.mine.AwardSearchPresenter;
import app.presenter.mine.AwardSearchPresenterFactory;
import app.presenter.mine.MonographSearchPresenter;
import app.presenter.mine.MonographSearchPresenterFactory;
import app.presenter.mine.ScientificPresenter;
import app.presenter.mine.ScientificPresenterFactory;
import app.presenter.mine.SoftwareSearchPresenter;
import app.presenter.mine.SoftwareSearchPresenterFactory;
import app.presenter.mine.MinePresenter;
import app.presenter.mine.UserInfoPresenterFactory;

import app.presenter.scademic.BaseShareFgPresenter;
import app.presenter.scademic.BaseShareFgPresenterFactory;
import app.presenter.scademic.DataShareFgPresenter;
import app.presenter.scademic.DataShareFgPresenterFactory;
import app.presenter.scademic.InnovationCommunityGroupAddedPresenter;
import app.presenter.scademic.InnovationCommunityGroupAddedPresenterFactory;
import app.presenter.scademic.InnovationCommunityPresenter;
import app.presenter.scademic.InnovationCommunityGroupPresenterFactory;
import app.presenter.scademic.InnovationCommunityTopicListPresenter;
import app.presenter.scademic.InnovationCommunityTopicListPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentInjector. Instances exist only through Builder.build because the constructor
 * is private. All state is held in the provider and injector fields below, which are assigned once
 * while the constructor runs and are not reassigned afterwards.
 */
public final class AppComponentImpl implements FragmentInjector {
  /**
   * Provider fields hold presenter sources built from getDataManagerProvider. Each MembersInjector
   * field is built from one of them and is what an inject overload calls. This pair serves
   * InstitutionSearchFragment only.
   */
  private Provider<InstitutionSearchPresenter> institutionSearchRepositoryProvider;

  private MembersInjector<InstitutionSearchFragment> institutionSearchInjector;

  private Provider<JournalSearchPresenter> journalSearchRepositoryProvider;

  private MembersInjector<JournalSearchFragment> journalSearchInjector;

  private Provider<ConferenceSearchPresenter> conferenceSearchRepositoryProvider;

  private MembersInjector<ConferenceSearchFragment> conferenceSearchInjector;

  private Provider<ReportSearchPresenter> reportSearchRepositoryProvider;

  private MembersInjector<ReportSearchFragment> reportSearchInjector;

  private Provider<MonographSearchPresenter> monographSearchRepositoryProvider;

  private MembersInjector<MonographSearchFragment> monographSearchInjector;

  private Provider<StandardSearchPresenter> standardSearchRepositoryProvider;

  private MembersInjector<StandardSearchFragment> standardSearchInjector;

  /**
   * Has no presenter provider of its own. initialize builds it from recommendRepositoryProvider,
   * so KnowledgeSubscriptionFragment receives a KnowledgeDynamicPresenter source.
   */
  private MembersInjector<KnowledgeSubscriptionFragment> knowledgeSubscriptionInjector;

  private Provider<AcademicPortraitPresenter> academicPortraitRepositoryProvider;

  private MembersInjector<AcademicPortraitFragment> academicPortraitInjector;

  private Provider<AwardSearchPresenter> awardSearchRepositoryProvider;

  private MembersInjector<AwardSearchFragment> awardSearchInjector;

  /**
   * Provides ScientificPresenter and is read only when scientificInjector is built.
   */
  private Provider<ScientificPresenter> scientificPresenterProvider;

  private MembersInjector<ScientificFragment> scientificInjector;

  private Provider<SoftwareSearchPresenter> softwaresSearchRepositoryProvider;

  private MembersInjector<SoftwaresSearchFragment> softwaresSearchInjector;

  private Provider<AcademicTeamPresenter> teamRepositoryProvider;

  private MembersInjector<TeamFragment> teamInjector;

  /**
   * Provides WebFragmentPresenter to WebFragment; the provider is only read when webInjector is
   * built.
   */
  private Provider<WebFragmentPresenter> webRepositoryProvider;

  private MembersInjector<WebFragment> webInjector;

  /**
   * Provides ProjectSubscribePresenter. It is read twice, once for projectSubscribeInjector and
   * once for themeManagementInjector.
   */
  private Provider<ProjectSubscribePresenter> subscriptionRepositoryProvider;

  private MembersInjector<ProjectSubscribeFragment> projectSubscribeInjector;

  /**
   * Built from subscriptionRepositoryProvider, so ThemeManagementFragment and
   * ProjectSubscribeFragment draw from the same presenter source.
   */
  private MembersInjector<ThemeManagementFragment> themeManagementInjector;

  /**
   * Provides KnowledgeFragmentPresenter. Both homeInjector and knowledgeInjector are built from
   * it.
   */
  private Provider<KnowledgeFragmentPresenter> knowledgeRepositoryProvider;

  /**
   * Provides JournalSubscribefragmentPresenter, built by JournalSubscribePresenterFactory, and
   * feeds only journalSubscribeInjector.
   */
  private Provider<JournalSubscribefragmentPresenter> journalSubscribeRepositoryProvider;

  /**
   * Backed by knowledgeRepositoryProvider, not by a HomePresenter provider.
   */
  private MembersInjector<HomeFragment> homeInjector;

  /**
   * Provides BaseShareFgPresenter for the BaseDataShareFregment injector.
   */
  private Provider<BaseShareFgPresenter> baseDataShareRepositoryProvider;

  private MembersInjector<JournalSubscribeFragment> journalSubscribeInjector;

  /**
   * Provides CgPresenter and feeds only projectCgInjector.
   */
  private Provider<CgPresenter> projectCgRepositoryProvider;

  private MembersInjector<BaseDataShareFregment> baseDataShareInjector;

  private MembersInjector<KnowledgeFragment> knowledgeInjector;

  private MembersInjector<ProjectCgFragment> projectCgInjector;

  /**
   * Provides ServiceProductPresenter; ScademicFragment is its only consumer.
   */
  private Provider<ServiceProductPresenter> scademicRepositoryProvider;

  /**
   * Provides BaseKyPresenter and feeds only baseKyInjector.
   */
  private Provider<BaseKyPresenter> baseKyRepositoryProvider;

  private MembersInjector<ScademicFragment> scademicInjector;

  private MembersInjector<BaseKyFragment> baseKyInjector;

  /**
   * Provides InnovationCommunityPresenter, built by InnovationCommunityGroupPresenterFactory, for
   * InnovationCommunityFragment.
   */
  private Provider<InnovationCommunityPresenter> innovationCommunityRepositoryProvider;

  /**
   * Provides MinePresenter, built by UserInfoPresenterFactory; only mineInjector reads it.
   */
  private Provider<MinePresenter> mineRepositoryProvider;

  private MembersInjector<InnovationCommunityFragment> innovationCommunityInjector;

  private MembersInjector<MineFragment> mineInjector;

  /**
   * Provides InnovationCommunityGroupAddedPresenter for InnovationCommunityTabFragment. It is
   * separate from the presenter source used by InnovationCommunityFragment.
   */
  private Provider<InnovationCommunityGroupAddedPresenter>
      innovationCommunityTabRepositoryProvider;

  private Provider<AcademicSearchPresenter> academicSearchRepositoryProvider;

  private MembersInjector<InnovationCommunityTabFragment> innovationCommunityTabInjector;

  private MembersInjector<AcademicSearchFragment> academicSearchInjector;

  /**
   * Provides InnovationCommunityTopicListPresenter for InnovationCommunityListFragment.
   */
  private Provider<InnovationCommunityTopicListPresenter> innovationCommunityListRepositoryProvider;

  /**
   * Provides KnowledgeDynamicPresenter. It is read for both recommendInjector and
   * knowledgeSubscriptionInjector.
   */
  private Provider<KnowledgeDynamicPresenter> recommendRepositoryProvider;

  private MembersInjector<InnovationCommunityListFragment> innovationCommunityListInjector;

  private MembersInjector<RecommendFragment> recommendInjector;

  private Provider<InstitutionDetailAcademicPortraitPresenter>
      institutionDetailAcademicPortraitRepositoryProvider;

  /**
   * Provides HomePresenter, and it feeds NewestFragment rather than HomeFragment.
   */
  private Provider<HomePresenter> newestRepositoryProvider;

  private MembersInjector<InstitutionDetailAcademicPortraitFragment>
      institutionDetailAcademicPortraitInjector;

  private MembersInjector<NewestFragment> newestInjector;

  /**
   * Provides InstitutionDetailProjectPresenter for the research-project detail fragment.
   */
  private Provider<InstitutionDetailProjectPresenter>
      institutionDetailResearchProjectRepositoryProvider;

  private Provider<NewsSearchPresenter> newsSearchRepositoryProvider;

  private MembersInjector<InstitutionDetailScientificResearchProjectFragment>
      institutionDetailResearchProjectInjector;

  private MembersInjector<NewsSearchFragment> newsSearchInjector;

  /**
   * Provides InstitutionDetailMeetingPresenter for the research-meeting detail fragment.
   */
  private Provider<InstitutionDetailMeetingPresenter>
      institutionDetailResearchMeetingRepositoryProvider;

  private Provider<DataShareFgPresenter> dataShareRepositoryProvider;

  private MembersInjector<InstitutionDetailScientificResearchMeetingFragment>
      institutionDetailResearchMeetingInjector;

  private MembersInjector<DataShareFragment> dataShareInjector;

  /**
   * Provides InstitutionDetailPaperPresenter for
   * InstitutionDetailScientificAchievementsPaperFragment.
   */
  private Provider<InstitutionDetailPaperPresenter> institutionDetailAchievementsPaperRepositoryProvider;

  private Provider<ProjectSearchPresenter> projectSearchRepositoryProvider;

  private MembersInjector<InstitutionDetailScientificAchievementsPaperFragment>
      institutionDetailAchievementsPaperInjector;

  private MembersInjector<ProjectSearchFragment> projectSearchInjector;

  private Provider<PatentSearchPresenter> patentSearchRepositoryProvider;

  /**
   * Provides InstitutionDetailPatentPresenter for
   * InstitutionDetailScientificAchievementsPatentFragment.
   */
  private Provider<InstitutionDetailPatentPresenter>
      institutionDetailAchievementsPatentRepositoryProvider;

  private MembersInjector<InstitutionDetailScientificAchievementsPatentFragment>
      institutionDetailAchievementsPatentInjector;

  private MembersInjector<PatentSearchFragment> patentSearchInjector;

  private Provider<ScholarSearchPresenter> scholarSearchRepositoryProvider;

  /**
   * Provides InstitutionDetailTeamPresenter for InstitutionDetailScientificTeamFragment.
   */
  private Provider<InstitutionDetailTeamPresenter> institutionDetailTeamRepositoryProvider;

  private MembersInjector<InstitutionDetailScientificTeamFragment> institutionDetailTeamInjector;

  private MembersInjector<ScholarSearchFragment> scholarSearchInjector;

  /**
   * This single provider object is passed to every presenter factory in initialize. It holds a
   * GetDataManagerProvider that asks the module for a DataManager on each request.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Reached only from Builder.build, after both modules have passed its checks. The builder is
   * read during initialize and is not stored afterwards; only its DataManagerProvider module is
   * kept, inside GetDataManagerProvider.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder with neither module set. Callers must call both setters before build, or
   * build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Each create call receives the value a field holds at that
   * moment, so a provider field must be assigned before any injector built from it. Moving an
   * injector line above its provider would hand that injector null instead of a provider.
   */
  private void initialize(final Builder builder) {
    // The module's provider is wrapped here but the result is not kept.
    dagger.internal.DoubleCheck.provider(ActivityFromHolderProvider.create(builder.appModule));
    // Must come first, because every factory call below passes this field. If it were assigned
    // later, those factories would receive null.
    this.getDataManagerProvider = new GetDataManagerProvider(builder.dataManagerModule);
    // The noOp members injector means this component injects nothing into a presenter after its
    // factory builds it; only the DataManager provider is supplied. This provider is read again
    // for KnowledgeFragment below.
    this.knowledgeRepositoryProvider =
        KnowledgeFragmentPresenterFactory.create(
            MembersInjectors.<KnowledgeFragmentPresenter>noOp(), getDataManagerProvider);
    // HomeFragment is wired to the KnowledgeFragmentPresenter provider just created. The
    // HomePresenter provider is built later and goes to NewestFragment.
    this.homeInjector = HomeFragmentMembersInjector.create(knowledgeRepositoryProvider);
    this.baseDataShareRepositoryProvider =
        BaseShareFgPresenterFactory.create(
            MembersInjectors.<BaseShareFgPresenter>noOp(), getDataManagerProvider);
    this.baseDataShareInjector =
        BaseDataShareFragmentInjector.create(baseDataShareRepositoryProvider);
    // Reuses knowledgeRepositoryProvider, so HomeFragment and KnowledgeFragment draw from one
    // factory. Nothing here wraps that provider in DoubleCheck, so any instance sharing between
    // the two depends on the factory itself.
    this.knowledgeInjector = KnowledgeFragmentMembersInjector.create(knowledgeRepositoryProvider);
    this.scademicRepositoryProvider =
        ServiceProductPresenterFactory.create(
            MembersInjectors.<ServiceProductPresenter>noOp(), getDataManagerProvider);
    this.scademicInjector = ScademicFragmentInjector.create(scademicRepositoryProvider);
    // The factory is UserInfoPresenterFactory, but the type it yields here is MinePresenter, which
    // is what MineFragmentInjector expects.
    this.mineRepositoryProvider =
        UserInfoPresenterFactory.create(
            MembersInjectors.<MinePresenter>noOp(), getDataManagerProvider);
    this.mineInjector = MineFragmentInjector.create(mineRepositoryProvider);
    this.academicSearchRepositoryProvider =
        AcademicSearchPresenterFactory.create(
            MembersInjectors.<AcademicSearchPresenter>noOp(), getDataManagerProvider);
    this.academicSearchInjector =
        AcademicSearchFragmentMembersInjector.create(academicSearchRepositoryProvider);
    // Assigned before recommendInjector and also before knowledgeSubscriptionInjector further
    // down. Both read this field, so it has to stay above both of them.
    this.recommendRepositoryProvider =
        KnowledgeDynamicPresenterFactory.create(
            MembersInjectors.<KnowledgeDynamicPresenter>noOp(), getDataManagerProvider);
    this.recommendInjector = RecommendFragmentMembersInjector.create(recommendRepositoryProvider);
    // HomePresenter source whose only consumer is NewestFragment's injector, on the next line.
    this.newestRepositoryProvider =
        HomePresenterFactory.create(
            MembersInjectors.<HomePresenter>noOp(), getDataManagerProvider);
    this.newestInjector = NewestFragmentMembersInjector.create(newestRepositoryProvider);
    this.newsSearchRepositoryProvider =
        NewsSearchPresenterFactory.create(
            MembersInjectors.<NewsSearchPresenter>noOp(), getDataManagerProvider);
    this.newsSearchInjector = NewsSearchFragmentMembersInjector.create(newsSearchRepositoryProvider);
    this.dataShareRepositoryProvider =
        DataShareFgPresenterFactory.create(
            MembersInjectors.<DataShareFgPresenter>noOp(), getDataManagerProvider);
    this.dataShareInjector = DataShareFragmentInjector.create(dataShareRepositoryProvider);
    this.projectSearchRepositoryProvider =
        ProjectSearchPresenterFactory.create(
            MembersInjectors.<ProjectSearchPresenter>noOp(), getDataManagerProvider);
    this.projectSearchInjector =
        ProjectSearchFragmentMembersInjector.create(projectSearchRepositoryProvider);
    this.patentSearchRepositoryProvider =
        PatentSearchPresenterFactory.create(
            MembersInjectors.<PatentSearchPresenter>noOp(), getDataManagerProvider);
    this.patentSearchInjector =
        PatentSearchFragmentMembersInjector.create(patentSearchRepositoryProvider);
    this.baseKyRepositoryProvider =
        BaseKyPresenterFactory.create(
            MembersInjectors.<BaseKyPresenter>noOp(), getDataManagerProvider);
    this.baseKyInjector = BaseKyFragmentMembersInjector.create(baseKyRepositoryProvider);
    this.scholarSearchRepositoryProvider =
        ScholarSearchPresenterFactory.create(
            MembersInjectors.<ScholarSearchPresenter>noOp(), getDataManagerProvider);
    this.scholarSearchInjector =
        ScholarSearchFragmentMembersInjector.create(scholarSearchRepositoryProvider);
    this.institutionSearchRepositoryProvider =
        InstitutionSearchPresenterFactory.create(
            MembersInjectors.<InstitutionSearchPresenter>noOp(), getDataManagerProvider);
    this.institutionSearchInjector =
        InstitutionSearchFragmentMembersInjector.create(institutionSearchRepositoryProvider);
    this.journalSearchRepositoryProvider =
        JournalSearchPresenterFactory.create(
            MembersInjectors.<JournalSearchPresenter>noOp(), getDataManagerProvider);
    this.journalSearchInjector =
        JournalSearchFragmentMembersInjector.create(journalSearchRepositoryProvider);
    this.conferenceSearchRepositoryProvider =
        ConferenceSearchPresenterFactory.create(
            MembersInjectors.<ConferenceSearchPresenter>noOp(), getDataManagerProvider);
    this.conferenceSearchInjector =
        ConferenceSearchFragmentMembersInjector.create(conferenceSearchRepositoryProvider);
    this.reportSearchRepositoryProvider =
        ReportSearchPresenterFactory.create(
            MembersInjectors.<ReportSearchPresenter>noOp(), getDataManagerProvider);
    this.reportSearchInjector =
        ReportSearchFragmentMembersInjector.create(reportSearchRepositoryProvider);
    this.monographSearchRepositoryProvider =
        MonographSearchPresenterFactory.create(
            MembersInjectors.<MonographSearchPresenter>noOp(), getDataManagerProvider);
    this.monographSearchInjector =
        MonographSearchFragmentInjector.create(monographSearchRepositoryProvider);
    this.standardSearchRepositoryProvider =
        StandardSearchPresenterFactory.create(
            MembersInjectors.<StandardSearchPresenter>noOp(), getDataManagerProvider);
    this.standardSearchInjector =
        StandardSearchFragmentMembersInjector.create(standardSearchRepositoryProvider);
    // Uses recommendRepositoryProvider, which is already assigned at this point.
    // KnowledgeSubscriptionFragment and RecommendFragment therefore share one
    // KnowledgeDynamicPresenter source.
    this.knowledgeSubscriptionInjector =
        KnowledgeSubscriptionFragmentMembersInjector.create(recommendRepositoryProvider);
    this.academicPortraitRepositoryProvider =
        AcademicPortraitPresenterFactory.create(
            MembersInjectors.<AcademicPortraitPresenter>noOp(), getDataManagerProvider);
    this.academicPortraitInjector =
        AcademicPortraitFragmentInjector.create(academicPortraitRepositoryProvider);
    this.awardSearchRepositoryProvider =
        AwardSearchPresenterFactory.create(
            MembersInjectors.<AwardSearchPresenter>noOp(), getDataManagerProvider);
    this.awardSearchInjector = AwardSearchFragmentInjector.create(awardSearchRepositoryProvider);
    this.scientificPresenterProvider =
        ScientificPresenterFactory.create(
            MembersInjectors.<ScientificPresenter>noOp(), getDataManagerProvider);
    this.scientificInjector = ScientificFragmentInjector.create(scientificPresenterProvider);
    this.softwaresSearchRepositoryProvider =
        SoftwareSearchPresenterFactory.create(
            MembersInjectors.<SoftwareSearchPresenter>noOp(), getDataManagerProvider);
    this.softwaresSearchInjector =
        SoftwaresSearchFragmentInjector.create(softwaresSearchRepositoryProvider);
    this.teamRepositoryProvider =
        AcademicTeamPresenterFactory.create(
            MembersInjectors.<AcademicTeamPresenter>noOp(), getDataManagerProvider);
    this.teamInjector = TeamFragmentInjector.create(teamRepositoryProvider);
    this.webRepositoryProvider =
        WebFragmentPresenterFactory.create(
            MembersInjectors.<WebFragmentPresenter>noOp(), getDataManagerProvider);
    this.webInjector = WebFragmentMembersInjector.create(webRepositoryProvider);
    // ProjectSubscribePresenter source read by the two injectors that follow, for
    // ProjectSubscribeFragment and ThemeManagementFragment.
    this.subscriptionRepositoryProvider =
        ProjectSubscribePresenterFactory.create(
            MembersInjectors.<ProjectSubscribePresenter>noOp(), getDataManagerProvider);
    this.projectSubscribeInjector =
        ProjectSubscribeFragmentMembersInjector.create(subscriptionRepositoryProvider);
    // Built from the same provider as projectSubscribeInjector instead of a provider of its own.
    this.themeManagementInjector =
        ThemeManagementFragmentMembersInjector.create(subscriptionRepositoryProvider);
    this.journalSubscribeRepositoryProvider =
        JournalSubscribePresenterFactory.create(
            MembersInjectors.<JournalSubscribefragmentPresenter>noOp(), getDataManagerProvider);
    this.journalSubscribeInjector =
        JournalSubscribeFragmentMembersInjector.create(journalSubscribeRepositoryProvider);
    this.projectCgRepositoryProvider =
        CgPresenterFactory.create(
            MembersInjectors.<CgPresenter>noOp(), getDataManagerProvider);
    this.projectCgInjector = ProjectCgFragmentMembersInjector.create(projectCgRepositoryProvider);
    this.innovationCommunityRepositoryProvider =
        InnovationCommunityGroupPresenterFactory.create(
            MembersInjectors.<InnovationCommunityPresenter>noOp(), getDataManagerProvider);
    this.innovationCommunityInjector =
        InnovationCommunityFragmentInjector.create(innovationCommunityRepositoryProvider);
    // Tab fragment presenters come from InnovationCommunityGroupAddedPresenterFactory. This is
    // separate from the InnovationCommunityPresenter source built just above for
    // InnovationCommunityFragment.
    this.innovationCommunityTabRepositoryProvider =
        InnovationCommunityGroupAddedPresenterFactory.create(
            MembersInjectors.<InnovationCommunityGroupAddedPresenter>noOp(),
            getDataManagerProvider);
    this.innovationCommunityTabInjector =
        InnovationCommunityTabFragmentInjector.create(innovationCommunityTabRepositoryProvider);
    this.innovationCommunityListRepositoryProvider =
        InnovationCommunityTopicListPresenterFactory.create(
            MembersInjectors.<InnovationCommunityTopicListPresenter>noOp(), getDataManagerProvider);
    this.innovationCommunityListInjector =
        InnovationCommunityListFragmentInjector.create(innovationCommunityListRepositoryProvider);
    this.institutionDetailAcademicPortraitRepositoryProvider =
        InstitutionDetailAcademicPortraitPresenterFactory.create(
            MembersInjectors.<InstitutionDetailAcademicPortraitPresenter>noOp(),
            getDataManagerProvider);
    // Each institution-detail pair follows the same pattern: a presenter provider from the shared
    // DataManager, then a fragment injector built from it.
    this.institutionDetailAcademicPortraitInjector =
        InstitutionDetailAcademicPortraitFragmentMembersInjector.create(
            institutionDetailAcademicPortraitRepositoryProvider);
    this.institutionDetailResearchProjectRepositoryProvider =
        InstitutionDetailProjectPresenterFactory.create(
            MembersInjectors.<InstitutionDetailProjectPresenter>noOp(), getDataManagerProvider);
    this.institutionDetailResearchProjectInjector =
        InstitutionDetailResearchProjectFragmentMembersInjector.create(
            institutionDetailResearchProjectRepositoryProvider);
    this.institutionDetailResearchMeetingRepositoryProvider =
        InstitutionDetailMeetingPresenterFactory.create(
            MembersInjectors.<InstitutionDetailMeetingPresenter>noOp(), getDataManagerProvider);
    this.institutionDetailResearchMeetingInjector =
        InstitutionDetailResearchMeetingFragmentMembersInjector.create(
            institutionDetailResearchMeetingRepositoryProvider);
    this.institutionDetailAchievementsPaperRepositoryProvider =
        InstitutionDetailPaperPresenterFactory.create(
            MembersInjectors.<InstitutionDetailPaperPresenter>noOp(), getDataManagerProvider);
    // InstitutionDetailPaperFragmentMembersInjector builds the injector stored for
    // InstitutionDetailScientificAchievementsPaperFragment, which the matching inject overload
    // uses.
    this.institutionDetailAchievementsPaperInjector =
        InstitutionDetailPaperFragmentMembersInjector.create(
            institutionDetailAchievementsPaperRepositoryProvider);
    this.institutionDetailAchievementsPatentRepositoryProvider =
        InstitutionDetailPatentPresenterFactory.create(
            MembersInjectors.<InstitutionDetailPatentPresenter>noOp(), getDataManagerProvider);
    // Likewise, InstitutionDetailPatentFragmentMembersInjector supplies the injector for the
    // achievements-patent fragment.
    this.institutionDetailAchievementsPatentInjector =
        InstitutionDetailPatentFragmentMembersInjector.create(
            institutionDetailAchievementsPatentRepositoryProvider);
    this.institutionDetailTeamRepositoryProvider =
        InstitutionDetailTeamPresenterFactory.create(
            MembersInjectors.<InstitutionDetailTeamPresenter>noOp(), getDataManagerProvider);
    this.institutionDetailTeamInjector =
        InstitutionDetailScientificTeamFragmentMembersInjector.create(
            institutionDetailTeamRepositoryProvider);
  }

  /**
   * Each inject overload forwards its fragment to one injector built in initialize and returns
   * nothing. Java picks the overload from the argument's declared type at compile time. A fragment
   * held as a supertype therefore uses that supertype's overload if one exists; otherwise the call
   * does not compile.
   */
  @Override
  public void inject(AcademicSearchFragment academicSearchFragment) {
    academicSearchInjector.injectMembers(academicSearchFragment);
  }

  /**
   * BaseKyFragment receives a BaseKyPresenter source from baseKyRepositoryProvider.
   */
  @Override
  public void inject(BaseKyFragment baseKyFragment) {
    baseKyInjector.injectMembers(baseKyFragment);
  }

  @Override
  public void inject(ConferenceSearchFragment conferenceSearchFragment) {
    conferenceSearchInjector.injectMembers(conferenceSearchFragment);
  }

  /**
   * HomeFragment receives the KnowledgeFragmentPresenter source, the same one that backs
   * KnowledgeFragment.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(InstitutionDetailAcademicPortraitFragment institutionDetailAcademicPortraitFragment) {
    institutionDetailAcademicPortraitInjector.injectMembers(
        institutionDetailAcademicPortraitFragment);
  }

  /**
   * The injector used here was built by InstitutionDetailPaperFragmentMembersInjector from the
   * InstitutionDetailPaperPresenter provider.
   */
  @Override
  public void inject(
      InstitutionDetailScientificAchievementsPaperFragment institutionDetailScientificAchievementsPaperFragment) {
    institutionDetailAchievementsPaperInjector.injectMembers(
        institutionDetailScientificAchievementsPaperFragment);
  }

  /**
   * The injector used here was built by InstitutionDetailPatentFragmentMembersInjector from the
   * InstitutionDetailPatentPresenter provider.
   */
  @Override
  public void inject(
      InstitutionDetailScientificAchievementsPatentFragment institutionDetailScientificAchievementsPatentFragment) {
    institutionDetailAchievementsPatentInjector.injectMembers(
        institutionDetailScientificAchievementsPatentFragment);
  }

  @Override
  public void inject(
      InstitutionDetailScientificResearchMeetingFragment institutionDetailScientificResearchMeetingFragment) {
    institutionDetailResearchMeetingInjector.injectMembers(
        institutionDetailScientificResearchMeetingFragment);
  }

  @Override
  public void inject(
      InstitutionDetailScientificResearchProjectFragment institutionDetailScientificResearchProjectFragment) {
    institutionDetailResearchProjectInjector.injectMembers(
        institutionDetailScientificResearchProjectFragment);
  }

  @Override
  public void inject(InstitutionDetailScientificTeamFragment institutionDetailScientificTeamFragment) {
    institutionDetailTeamInjector.injectMembers(institutionDetailScientificTeamFragment);
  }

  @Override
  public void inject(InstitutionSearchFragment institutionSearchFragment) {
    institutionSearchInjector.injectMembers(institutionSearchFragment);
  }

  @Override
  public void inject(JournalSearchFragment journalSearchFragment) {
    journalSearchInjector.injectMembers(journalSearchFragment);
  }

  /**
   * NewestFragment is the one that receives the HomePresenter source.
   */
  @Override
  public void inject(NewestFragment newestFragment) {
    newestInjector.injectMembers(newestFragment);
  }

  @Override
  public void inject(NewsSearchFragment newsSearchFragment) {
    newsSearchInjector.injectMembers(newsSearchFragment);
  }

  @Override
  public void inject(PatentSearchFragment patentSearchFragment) {
    patentSearchInjector.injectMembers(patentSearchFragment);
  }

  /**
   * ProjectCgFragment receives the CgPresenter source.
   */
  @Override
  public void inject(ProjectCgFragment projectCgFragment) {
    projectCgInjector.injectMembers(projectCgFragment);
  }

  @Override
  public void inject(ProjectSearchFragment projectSearchFragment) {
    projectSearchInjector.injectMembers(projectSearchFragment);
  }

  @Override
  public void inject(RecommendFragment recommendFragment) {
    recommendInjector.injectMembers(recommendFragment);
  }

  @Override
  public void inject(ReportSearchFragment reportSearchFragment) {
    reportSearchInjector.injectMembers(reportSearchFragment);
  }

  @Override
  public void inject(ScholarSearchFragment scholarSearchFragment) {
    scholarSearchInjector.injectMembers(scholarSearchFragment);
  }

  @Override
  public void inject(StandardSearchFragment standardSearchFragment) {
    standardSearchInjector.injectMembers(standardSearchFragment);
  }

  @Override
  public void inject(JournalSubscribeFragment journalSubscribeFragment) {
    journalSubscribeInjector.injectMembers(journalSubscribeFragment);
  }

  @Override
  public void inject(KnowledgeFragment knowledgeFragment) {
    knowledgeInjector.injectMembers(knowledgeFragment);
  }

  /**
   * Shares its KnowledgeDynamicPresenter source with RecommendFragment.
   */
  @Override
  public void inject(KnowledgeSubscriptionFragment knowledgeSubscriptionFragment) {
    knowledgeSubscriptionInjector.injectMembers(knowledgeSubscriptionFragment);
  }

  @Override
  public void inject(ProjectSubscribeFragment projectSubscribeFragment) {
    projectSubscribeInjector.injectMembers(projectSubscribeFragment);
  }

  /**
   * Shares its ProjectSubscribePresenter source with ProjectSubscribeFragment.
   */
  @Override
  public void inject(ThemeManagementFragment themeManagementFragment) {
    themeManagementInjector.injectMembers(themeManagementFragment);
  }

  @Override
  public void inject(AcademicPortraitFragment academicPortraitFragment) {
    academicPortraitInjector.injectMembers(academicPortraitFragment);
  }

  @Override
  public void inject(AwardSearchFragment awardSearchFragment) {
    awardSearchInjector.injectMembers(awardSearchFragment);
  }

  /**
   * MineFragment receives the MinePresenter source built by UserInfoPresenterFactory.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    mineInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(MonographSearchFragment monographSearchFragment) {
    monographSearchInjector.injectMembers(monographSearchFragment);
  }

  @Override
  public void inject(ScientificFragment scientificFragment) {
    scientificInjector.injectMembers(scientificFragment);
  }

  @Override
  public void inject(SoftwaresSearchFragment softwaresSearchFragment) {
    softwaresSearchInjector.injectMembers(softwaresSearchFragment);
  }

  @Override
  public void inject(TeamFragment teamFragment) {
    teamInjector.injectMembers(teamFragment);
  }

  /**
   * BaseDataShareFregment receives the BaseShareFgPresenter source.
   */
  @Override
  public void inject(BaseDataShareFregment baseDataShareFregment) {
    baseDataShareInjector.injectMembers(baseDataShareFregment);
  }

  @Override
  public void inject(DataShareFragment dataShareFragment) {
    dataShareInjector.injectMembers(dataShareFragment);
  }

  @Override
  public void inject(InnovationCommunityFragment innovationCommunityFragment) {
    innovationCommunityInjector.injectMembers(innovationCommunityFragment);
  }

  @Override
  public void inject(InnovationCommunityListFragment innovationCommunityListFragment) {
    innovationCommunityListInjector.injectMembers(innovationCommunityListFragment);
  }

  /**
   * The tab fragment receives InnovationCommunityGroupAddedPresenter, not the presenter type used
   * by InnovationCommunityFragment.
   */
  @Override
  public void inject(InnovationCommunityTabFragment innovationCommunityTabFragment) {
    innovationCommunityTabInjector.injectMembers(innovationCommunityTabFragment);
  }

  /**
   * ScademicFragment receives the ServiceProductPresenter source.
   */
  @Override
  public void inject(ScademicFragment scademicFragment) {
    scademicInjector.injectMembers(scademicFragment);
  }

  @Override
  public void inject(WebFragment webFragment) {
    webInjector.injectMembers(webFragment);
  }

  /**
   * Collects the two modules before a component exists. Setters return the builder for chaining
   * and reject null at once, while build reports any module that was never set. Calling build
   * twice on one builder yields two components, each with its own providers and injectors, that
   * share the same module objects.
   */
  public static final class Builder {
    /**
     * build requires this module; initialize passes it only to ActivityFromHolderProvider.create.
     */
    private FragmentModule appModule;

    /**
     * The source of every DataManager. It is wrapped by GetDataManagerProvider, which calls it on
     * each get().
     */
    private app.di.component.DataManagerProvider dataManagerModule;

    /**
     * Private, so builders come only from AppComponentImpl.builder().
     */
    private Builder() {}

    /**
     * Preconditions.checkNotNull throws a NullPointerException for null, so a null module fails
     * here rather than at build. Calling this again replaces the module set earlier.
     */
    public Builder setDataManagerModule(app.di.component.DataManagerProvider dataManagerModule) {
      this.dataManagerModule = Preconditions.checkNotNull(dataManagerModule);
      return this;
    }

    /**
     * Same null rule as the other setter. A later call overwrites the earlier module.
     */
    public Builder setAppModule(FragmentModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Checks appModule before dataManagerModule, so when neither is set the error names
     * FragmentModule. The component is returned typed as FragmentInjector, the interface whose
     * inject methods it implements.
     */
    public FragmentInjector build() {
      if (appModule == null) {
        // The message is the module class's canonical name followed by " must be set".
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (dataManagerModule == null) {
        throw new IllegalStateException(
            app.di.component.DataManagerProvider.class.getCanonicalName()
                + " must be set");
      }
      // Reached only when both modules are non-null. Every field is filled inside this constructor
      // call before the component is handed back.
      return new AppComponentImpl(this);
    }
  }

  /**
   * Adapts the DataManagerProvider module to javax.inject.Provider so presenter factories can ask
   * for a DataManager when they need one. It keeps no cached value of its own.
   */
  private static class GetDataManagerProvider implements Provider<DataManager> {
    /**
     * Set once in the constructor. The builder's setter has already rejected null before this
     * object is created.
     */
    private final app.di.component.DataManagerProvider dataManagerModule;

    GetDataManagerProvider(app.di.component.DataManagerProvider dataManagerModule) {
      this.dataManagerModule = dataManagerModule;
    }

    /**
     * Each call asks the module again. How often that happens depends on the presenter factories,
     * since this class does not memoize the result.
     */
    @Override
    public DataManager get() {
      DataManager provided = dataManagerModule.getDataManager();
      // A null from getDataManager fails here with a NullPointerException carrying this message,
      // instead of surfacing later inside a presenter.
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
