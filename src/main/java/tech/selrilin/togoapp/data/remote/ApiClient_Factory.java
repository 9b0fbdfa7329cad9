/*
 * Dagger factory for ApiClient: a single shared factory object, whose get builds a new ApiClient
 * on each call.
 */
package tech.selrilin.togoapp.data.remote;

import dagger.internal.Factory;

public final class ApiClient_Factory implements Factory<ApiClient> {

  private static final ApiClient_Factory INSTANCE = new ApiClient_Factory();

  @Override
  public ApiClient get() {
    return new ApiClient();
  }

  public static ApiClient_Factory create() {
    return INSTANCE;
  }

}
