package tech.selrilin.togoapp.ui.tariff;

import tech.selrilin.togoapp.ui.profile.MyAdapter;

/**
 * Waits briefly so the rebuilt list can lay out, then checks the preselected row on the UI thread.
 */
class ChooseTariffActivity$1 extends Thread {
    final ChooseTariffActivity activity;

    ChooseTariffActivity$1(ChooseTariffActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            sleep(100);
        } catch (InterruptedException e) {
        }
        activity.runOnUiThread(
                () -> {
                    if (activity.adapter.getItemByID(this.activity.radioButtonIdToChecked) != null)
                        activity.adapter.getItemByID(activity.radioButtonIdToChecked).getView().performClick();
                    MyAdapter adapter = activity.adapter;
                    adapter.setOnItemClickListener(listItem -> activity.onFormItemClick(listItem));
                }
        );
    }
}
