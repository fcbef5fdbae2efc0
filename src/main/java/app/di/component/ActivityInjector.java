/*
 * Declares one void inject method for each activity class across the main, login, knowledge, home,
 * mine and scademic screen packages. Each method accepts one activity type and returns nothing, so
 * whatever the implementer does, it does to the activity passed in. Method names follow the
 * pattern inject plus the class name, which ties each call site to its screen. The interface holds
 * no state and sets no call order of its own.
 */
package app.di.component;

import com.org.kexun.ui.home.activity.ArticleDeActivity;
import com.org.kexun.ui.home.activity.AwardsDeActivity;
import com.org.kexun.ui.home.activity.BusinessActivity;
import com.org.kexun.ui.home.activity.ConferenceDeActivity;
import com.org.kexun.ui.home.activity.DataBaseResultActivity;
import com.org.kexun.ui.home.activity.DataBaseResultDetailActivity;
import com.org.kexun.ui.home.activity.HomeScienceActivity;
import com.org.kexun.ui.home.activity.HomeTopActivity;
import com.org.kexun.ui.home.activity.InstitutionDeActivity;
import com.org.kexun.ui.home.activity.JournalDeActivity;
import com.org.kexun.ui.home.activity.JournalInfoActivity;
import com.org.kexun.ui.home.activity.MonographDeActivity;
import com.org.kexun.ui.home.activity.MuseumCollectionActivity;
import com.org.kexun.ui.home.activity.MuseumCollectionDeActivity;
import com.org.kexun.ui.home.activity.NewsDeActivity;
import com.org.kexun.ui.home.activity.PatentDeActivity;
import com.org.kexun.ui.home.activity.ProjectDeActivity;
import com.org.kexun.ui.home.activity.ReportDeActivity;
import com.org.kexun.ui.home.activity.ReportSearchDeActivity;
import com.org.kexun.ui.home.activity.ResearchReportActivity;
import com.org.kexun.ui.home.activity.ResearchScholarActivity;
import com.org.kexun.ui.home.activity.ScienceDeActivity;
import com.org.kexun.ui.home.activity.SoftwareDeActivity;
import com.org.kexun.ui.home.activity.StandardDeActivity;
import com.org.kexun.ui.home.activity.TaxNumQueryActivity;
import com.org.kexun.ui.home.activity.TaxSugActivity;
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNew;
import com.org.kexun.ui.knowledge.activity.JournalSubscribeActivity;
import com.org.kexun.ui.login.LoginActivity;
import com.org.kexun.ui.login.VerifyCodeActivity;
import com.org.kexun.ui.main.MainActivity;
import com.org.kexun.ui.main.WelcomeActivity;
import com.org.kexun.ui.mine.activity.AcademicActivity;
import com.org.kexun.ui.mine.activity.AcademicTeamDetailActivity;
import com.org.kexun.ui.mine.activity.AchievementsRlActivity;
import com.org.kexun.ui.mine.activity.AttentionMyActivity;
import com.org.kexun.ui.mine.activity.FeedbackActivity;
import com.org.kexun.ui.mine.activity.ImproveInfoActivity;
import com.org.kexun.ui.mine.activity.ImproveInfoJgActivity;
import com.org.kexun.ui.mine.activity.ImproveInfoTwoActivity;
import com.org.kexun.ui.mine.activity.ImproveInforThreeActivity;
import com.org.kexun.ui.mine.activity.MyAnswerActivity;
import com.org.kexun.ui.mine.activity.MyAttentionActivity;
import com.org.kexun.ui.mine.activity.MyCollectionActivity;
import com.org.kexun.ui.mine.activity.MyQuestionActivity;
import com.org.kexun.ui.mine.activity.MyShareActivity;
import com.org.kexun.ui.scademic.activity.AddDataActivity;
import com.org.kexun.ui.scademic.activity.DataDeActivity;
import com.org.kexun.ui.scademic.activity.DataDyActivity;
import com.org.kexun.ui.scademic.activity.DataSearchActivity;
import com.org.kexun.ui.scademic.activity.DataSetDeActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunitySearchActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunitySubscribeActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicAddActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicAddSelectQuestionActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicDetailActivity;
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicListActivity;
import com.org.kexun.ui.scademic.activity.SearchDataActivity;
import com.org.kexun.ui.scademic.activity.SpecialSqActivity;
import com.org.kexun.ui.scademic.activity.SqSearchActivity;
import com.org.kexun.ui.scademic.activity.XkActivity;
import com.org.kexun.ui.scademic.activity.ZtActivity;

/**
 * Methods have distinct names rather than overloads of one name, so a call picks its method by
 * name, not by the argument's static type.
 */
public interface ActivityInjector {

    /**
     * Startup and main screens, both from the main package.
     */
    void injectWelcomeActivity(WelcomeActivity activity);

    void injectMainActivity(MainActivity activity);

    /**
     * Login package screens.
     */
    void injectLoginActivity(LoginActivity activity);

    void injectVerifyCodeActivity(VerifyCodeActivity activity);

    /**
     * Knowledge package screens. The AddCategoryMemberActivityNew method keeps the New suffix from
     * its class name.
     */
    void injectJournalSubscribeActivity(JournalSubscribeActivity activity);

    void injectAddCategoryMemberActivityNew(AddCategoryMemberActivityNew activity);

    /**
     * From here through the DataBaseResultDetailActivity method, every parameter type comes from
     * the ui.home.activity package.
     */
    void injectTaxNumQueryActivity(TaxNumQueryActivity activity);

    void injectTaxSugActivity(TaxSugActivity activity);

    void injectReportDeActivity(ReportDeActivity activity);

    /**
     * ReportSearchDeActivity is a separate class from ReportDeActivity above, so each goes to its
     * own method.
     */
    void injectReportSearchDeActivity(ReportSearchDeActivity activity);

    void injectPatentDeActivity(PatentDeActivity activity);

    /**
     * JournalInfoActivity and JournalDeActivity further down are distinct classes with distinct
     * methods.
     */
    void injectJournalInfoActivity(JournalInfoActivity activity);

    void injectProjectDeActivity(ProjectDeActivity activity);

    void injectInstitutionDeActivity(InstitutionDeActivity activity);

    void injectAwardsDeActivity(AwardsDeActivity activity);

    void injectMuseumCollectionActivity(MuseumCollectionActivity activity);

    void injectSoftwareDeActivity(SoftwareDeActivity activity);

    void injectHomeScienceActivity(HomeScienceActivity activity);

    void injectJournalDeActivity(JournalDeActivity activity);

    void injectScienceDeActivity(ScienceDeActivity activity);

    /**
     * MuseumCollectionDeActivity has its own method, apart from MuseumCollectionActivity above.
     */
    void injectMuseumCollectionDeActivity(MuseumCollectionDeActivity activity);

    void injectStandardDeActivity(StandardDeActivity activity);

    void injectConferenceDeActivity(ConferenceDeActivity activity);

    void injectArticleDeActivity(ArticleDeActivity activity);

    void injectMonographDeActivity(MonographDeActivity activity);

    void injectNewsDeActivity(NewsDeActivity activity);

    void injectResearchScholarActivity(ResearchScholarActivity activity);

    void injectHomeTopActivity(HomeTopActivity activity);

    void injectBusinessActivity(BusinessActivity activity);

    void injectResearchReportActivity(ResearchReportActivity activity);

    void injectDataBaseResultActivity(DataBaseResultActivity activity);

    /**
     * The result screen and its detail screen are separate classes, so each needs its own call.
     */
    void injectDataBaseResultDetailActivity(DataBaseResultDetailActivity activity);

    /**
     * Mine package screens run through the ImproveInforThreeActivity method.
     */
    void injectImproveInfoActivity(ImproveInfoActivity activity);

    void injectImproveInfoJgActivity(ImproveInfoJgActivity activity);

    void injectImproveInfoTwoActivity(ImproveInfoTwoActivity activity);

    /**
     * The method name keeps its class's spelling, Infor rather than Info, so search for that
     * spelling when looking for call sites.
     */
    void injectImproveInforThreeActivity(ImproveInforThreeActivity activity);

    /**
     * Scademic package screens run from here through SpecialSqActivity, including the
     * InnovationCommunity group.
     */
    void injectXkActivity(XkActivity activity);

    void injectZtActivity(ZtActivity activity);

    void injectSqSearchActivity(SqSearchActivity activity);

    /**
     * SearchDataActivity differs from DataSearchActivity at the end of this interface. The two
     * names swap their words, so check which class a call site holds.
     */
    void injectSearchDataActivity(SearchDataActivity activity);

    void injectInnovationCommunitySubscribeActivity(InnovationCommunitySubscribeActivity activity);

    void injectInnovationCommunityTopicListActivity(InnovationCommunityTopicListActivity activity);

    void injectInnovationCommunityTopicDetailActivity(InnovationCommunityTopicDetailActivity activity);

    void injectInnovationCommunityTopicAddSelectQuestionActivity(InnovationCommunityTopicAddSelectQuestionActivity activity);

    /**
     * The topic add screen and its select-question step are distinct classes, each with its own
     * method.
     */
    void injectInnovationCommunityTopicAddActivity(InnovationCommunityTopicAddActivity activity);

    void injectInnovationCommunitySearchActivity(InnovationCommunitySearchActivity activity);

    void injectSpecialSqActivity(SpecialSqActivity activity);

    /**
     * A second block of mine package screens begins here.
     */
    void injectAttentionMyActivity(AttentionMyActivity activity);

    void injectMyQuestionActivity(MyQuestionActivity activity);

    void injectMyAnswerActivity(MyAnswerActivity activity);

    void injectAchievementsRlActivity(AchievementsRlActivity activity);

    void injectAcademicActivity(AcademicActivity activity);

    void injectAcademicTeamDetailActivity(AcademicTeamDetailActivity activity);

    void injectMyShareActivity(MyShareActivity activity);

    void injectMyCollectionActivity(MyCollectionActivity activity);

    void injectFeedbackActivity(FeedbackActivity activity);

    void injectMyAttentionActivity(MyAttentionActivity activity);

    /**
     * The last block takes scademic package screens again.
     */
    void injectDataSetDeActivity(DataSetDeActivity activity);

    /**
     * DataDeActivity and DataSetDeActivity are separate classes, so pass each to its own method.
     */
    void injectDataDeActivity(DataDeActivity activity);

    void injectDataDyActivity(DataDyActivity activity);
    /**
     * AddDataActivity comes from the scademic package, like the rest of this block.
     */
    void injectAddDataActivity(AddDataActivity activity);
    /**
     * DataSearchActivity is the last method; see SearchDataActivity above for the similarly named
     * class.
     */
    void injectDataSearchActivity(DataSearchActivity activity);
}
