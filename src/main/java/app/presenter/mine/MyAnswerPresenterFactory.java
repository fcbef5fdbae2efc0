/*
 * Creates MyAnswerPresenter objects for the dependency graph, one new instance per get(). A
 * provided DataManager is used for construction and the members injector for post-construction
 * wiring.
 */
package app.presenter.mine;

import app.presenter.mine.MyAnswerPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAnswerPresenterFactory implements Factory<MyAnswerPresenter> {
  private final MembersInjector<MyAnswerPresenter> membersInjector;

  /**
   * Read lazily inside get(), not when the factory is built, so the DataManager binding is
   * resolved on each request.
   */
  private final Provider<DataManager> dataManagerProvider;

  public MyAnswerPresenterFactory(MembersInjector<MyAnswerPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyAnswerPresenter get() {
    MyAnswerPresenter instance = new MyAnswerPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the constructor for static callers.
   */
  public static Factory<MyAnswerPresenter> create(MembersInjector<MyAnswerPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MyAnswerPresenterFactory(membersInjector, dataManagerProvider);
  }
}
