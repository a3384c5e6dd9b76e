package app.di;

import dataproviders.HotelAdhocApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds HotelAdhocApi through the module's provideHotelAdhocApi method.
 */
public final class ChatApiFactory implements InstanceFactory<HotelAdhocApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public ChatApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ChatApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new ChatApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static HotelAdhocApi provideChatApi(ApiServiceProvider module, RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideHotelAdhocApi(retrofit));
  }

  @Override
  public HotelAdhocApi get() {
    return provideChatApi(module, retrofitProvider.get());
  }
}
