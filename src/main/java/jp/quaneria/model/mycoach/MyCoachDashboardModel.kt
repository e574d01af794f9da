/*
 * Groups the dashboard's activity, nutrition, sleep and step series, each a nullable map from a
 * String key to CalendarData lists.
 */
package jp.quaneria.model.mycoach

import jp.quaneria.model.mycoach.calendar.CalendarData

data class MyCoachDashboardModel(
    val activityMap: Map<String, List<CalendarData>>?,
    val nutritionMap: Map<String, List<CalendarData>>?,
    val sleepMap: Map<String, List<CalendarData>>?,
    val stepMap: Map<String, List<CalendarData>>?
)
