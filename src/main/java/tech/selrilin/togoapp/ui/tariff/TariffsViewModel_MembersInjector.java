/*
 * Fills the carRepository field of a TariffsViewModel after construction: injectMembers takes a
 * CarRepository from the stored Provider on each call and passes it to the static
 * injectCarRepository, which assigns the public field.
 */
package tech.selrilin.togoapp.ui.tariff;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.CarRepository;

public final class TariffsViewModel_MembersInjector implements MembersInjector<TariffsViewModel> {
    private final Provider<CarRepository> carRepositoryProvider;

    public TariffsViewModel_MembersInjector(Provider<CarRepository> carRepositoryProvider) {
        this.carRepositoryProvider = carRepositoryProvider;
    }

    /**
     * Static factory equal to the constructor, returning it as a MembersInjector.
     */
    public static MembersInjector<TariffsViewModel> create(Provider<CarRepository> carRepositoryProvider) {
        return new TariffsViewModel_MembersInjector(carRepositoryProvider);
    }

    @Override
    public void injectMembers(TariffsViewModel instance) {
        injectCarRepository(instance, carRepositoryProvider.get());
    }

    public static void injectCarRepository(TariffsViewModel instance, CarRepository carRepository) {
        instance.carRepository = carRepository;
    }
}
