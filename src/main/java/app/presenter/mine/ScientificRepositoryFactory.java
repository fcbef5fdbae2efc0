package app.presenter.mine;

import app.presenter.mine.ScientificRepository;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScientificRepositoryFactory implements Factory<ScientificRepository> {
  private final MembersInjector<ScientificRepository> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ScientificRepositoryFactory(MembersInjector<ScientificRepository> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScientificRepository get() {
    ScientificRepository instance = new ScientificRepository(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScientificRepository> create(MembersInjector<ScientificRepository> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ScientificRepositoryFactory(membersInjector, dataManagerProvider);
  }
}
