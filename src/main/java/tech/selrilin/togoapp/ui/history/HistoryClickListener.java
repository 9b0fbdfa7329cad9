/*
 * Interface through which a tapped history row reaches its host.
 */
package tech.selrilin.togoapp.ui.history;

public interface HistoryClickListener {
    void onHistoryClick(HistoryView.HistoryItemView historyItem);
}
