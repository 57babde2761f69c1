/*
 * Receives a chosen filter's code and its list position.
 */
package app.search2;

public interface FilterClickListener {
   void onFilterClick(String filterCode,int position);
}
