/*
 * Declares one void inject overload per fragment type, spanning the home, knowledge, mine and
 * scademic fragment packages plus the web view fragment. Callers hand in a fragment they already
 * created and get nothing back, so whatever an implementation supplies has to be written into that
 * same instance. The overload is picked at compile time from the argument's declared type, not its
 * runtime class. A fragment held in a variable of a broader listed type therefore reaches that
 * broader overload. A new fragment that needs injection needs an overload here with its exact
 * class.
 */
package app.di.component;

import com.org.kexun.ui.home.fragment.AcademicSearchFragment;
import com.org.kexun.ui.home.fragment.BaseKyFragment;
import com.org.kexun.ui.home.fragment.ConferenceSearchFragment;
import com.org.kexun.ui.home.fragment.HomeFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailAcademicPortraitFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificAchievementsPaperFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificAchievementsPatentFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificResearchMeetingFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificResearchProjectFragment;
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificTeamFragment;
import com.org.kexun.ui.home.fragment.InstitutionSearchFragment;
import com.org.kexun.ui.home.fragment.JournalSearchFragment;
import com.org.kexun.ui.home.fragment.NewestFragment;
import com.org.kexun.ui.home.fragment.NewsSearchFragment;
import com.org.kexun.ui.home.fragment.PatentSearchFragment;
import com.org.kexun.ui.home.fragment.ProjectCgFragment;
import com.org.kexun.ui.home.fragment.ProjectSearchFragment;
import com.org.kexun.ui.home.fragment.RecommendFragment;
import com.org.kexun.ui.home.fragment.ReportSearchFragment;
import com.org.kexun.ui.home.fragment.ScholarSearchFragment;
import com.org.kexun.ui.home.fragment.StandardSearchFragment;
import com.org.kexun.ui.knowledge.fragment.JournalSubscribeFragment;
import com.org.kexun.ui.knowledge.fragment.KnowledgeFragment;
import com.org.kexun.ui.knowledge.fragment.KnowledgeSubscriptionFragment;
import com.org.kexun.ui.knowledge.fragment.ProjectSubscribeFragment;
import com.org.kexun.ui.knowledge.fragment.ThemeManagementFragment;
import com.org.kexun.ui.mine.fragment.AcademicPortraitFragment;
import com.org.kexun.ui.mine.fragment.AwardSearchFragment;
import com.org.kexun.ui.mine.fragment.MineFragment;
import com.org.kexun.ui.mine.fragment.MonographSearchFragment;
import com.org.kexun.ui.mine.fragment.ScientificFragment;
import com.org.kexun.ui.mine.fragment.SoftwaresSearchFragment;
import com.org.kexun.ui.mine.fragment.TeamFragment;
import com.org.kexun.ui.scademic.fragment.BaseDataShareFregment;
import com.org.kexun.ui.scademic.fragment.DataShareFragment;
import com.org.kexun.ui.scademic.fragment.InnovationCommunityFragment;
import com.org.kexun.ui.scademic.fragment.InnovationCommunityListFragment;
import com.org.kexun.ui.scademic.fragment.InnovationCommunityTabFragment;
import com.org.kexun.ui.scademic.fragment.ScademicFragment;
import com.org.kexun.ui.webview.WebFragment;

/**
 * 片段组件注入器
 *
 */
public interface FragmentInjector {
    /**
     * Overloads from here through StandardSearchFragment cover the home fragment package: the
     * search screens, the institution detail fragments and the home, newest and recommend
     * fragments.
     */
    void inject(AcademicSearchFragment academicSearchFragment);

    /**
     * A call resolves here whenever the argument's declared type is BaseKyFragment, even when the
     * runtime object is of a more specific type that has its own overload.
     */
    void inject(BaseKyFragment baseKyFragment);

    void inject(ConferenceSearchFragment conferenceSearchFragment);

    void inject(HomeFragment homeFragment);

    /**
     * The six InstitutionDetail overloads are separate methods, so each detail fragment class
     * needs its own entry.
     */
    void inject(InstitutionDetailAcademicPortraitFragment institutionDetailAcademicPortraitFragment);

    void inject(InstitutionDetailScientificAchievementsPaperFragment institutionDetailScientificAchievementsPaperFragment);

    void inject(InstitutionDetailScientificAchievementsPatentFragment institutionDetailScientificAchievementsPatentFragment);

    void inject(InstitutionDetailScientificResearchMeetingFragment institutionDetailScientificResearchMeetingFragment);

    void inject(InstitutionDetailScientificResearchProjectFragment institutionDetailScientificResearchProjectFragment);

    void inject(InstitutionDetailScientificTeamFragment institutionDetailScientificTeamFragment);

    void inject(InstitutionSearchFragment institutionSearchFragment);

    void inject(JournalSearchFragment journalSearchFragment);

    void inject(NewestFragment newestFragment);

    void inject(NewsSearchFragment newsSearchFragment);

    void inject(PatentSearchFragment patentSearchFragment);

    void inject(ProjectCgFragment projectCgFragment);

    void inject(ProjectSearchFragment projectSearchFragment);

    void inject(RecommendFragment recommendFragment);

    void inject(ReportSearchFragment reportSearchFragment);

    void inject(ScholarSearchFragment scholarSearchFragment);

    void inject(StandardSearchFragment standardSearchFragment);

    /**
     * Overloads from here through ThemeManagementFragment cover the knowledge fragment package.
     */
    void inject(JournalSubscribeFragment journalSubscribeFragment);

    void inject(KnowledgeFragment knowledgeFragment);

    void inject(KnowledgeSubscriptionFragment knowledgeSubscriptionFragment);

    void inject(ProjectSubscribeFragment projectSubscribeFragment);

    void inject(ThemeManagementFragment themeManagementFragment);

    /**
     * Overloads from here through TeamFragment cover the mine fragment package.
     */
    void inject(AcademicPortraitFragment academicPortraitFragment);

    void inject(AwardSearchFragment awardSearchFragment);

    void inject(MineFragment mineFragment);

    void inject(MonographSearchFragment monographSearchFragment);

    void inject(ScientificFragment scientificFragment);

    void inject(SoftwaresSearchFragment softwaresSearchFragment);

    void inject(TeamFragment teamFragment);

    /**
     * BaseDataShareFregment keeps the spelling of the imported class, so renaming either side
     * breaks this signature. It is chosen when the argument's declared type is this class, or a
     * subtype of it with no overload of its own.
     */
    void inject(BaseDataShareFregment baseDataShareFregment);

    void inject(DataShareFragment dataShareFragment);

    void inject(InnovationCommunityFragment innovationCommunityFragment);

    void inject(InnovationCommunityListFragment innovationCommunityListFragment);

    void inject(InnovationCommunityTabFragment innovationCommunityTabFragment);

    void inject(ScademicFragment scademicFragment);

    /**
     * WebFragment is the only overload from outside the ui fragment packages; it comes from the
     * webview package.
     */
    void inject(WebFragment webFragment);
}
