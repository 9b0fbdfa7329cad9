/*
 * Serializable holder for a chosen plan, passed through Intent extras: a Rate built from a Tariff,
 * an Abonebent, or both as supplied.
 */
package tech.selrilin.togoapp.ui.tariff;

import java.io.Serializable;

import tech.selrilin.togoapp.model.Abonebent;
import tech.selrilin.togoapp.model.Rate;
import tech.selrilin.togoapp.model.Tariff;

public class RateView implements Serializable {
    public Rate rate;
    public Abonebent abonebent;

    public RateView(Tariff tariff, Abonebent abonebent) {
        this.abonebent = abonebent;
        // Copies id, name, current drive and park prices and activation cost; tariff.current must
        // be non-null.
        if (tariff != null) {
            Rate rateV = new Rate();
            rateV.id= tariff.id;
            rateV.displayName = tariff.name;
            rateV.drive = tariff.current.d;
            rateV.park = tariff.current.p;
            rateV.activationCost = tariff.activationCost;

            this.rate = rateV;
        }
    }

    public RateView(Rate rate) {
        this.rate = rate;
    }
}
