package jp.quaneria.ui.norlador.myself.personality

import android.graphics.Color
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import jp.quaneria.data.network.norlador.PersonalityAnalysis

/**
 * The pentagonal chart of the five traits: a fixed 0-100 scale, no description, no touch.
 */
fun setupChart(chart: RadarChart) {
    chart.description.isEnabled = false
    chart.setTouchEnabled(false)
    chart.setRotationEnabled(false)
    chart.yAxis.setAxisMinimum(0f)
    chart.yAxis.setAxisMaximum(100f)
    chart.yAxis.setDrawLabels(false)
    chart.legend.isEnabled = false
}

/**
 * Two filled shapes, one point a trait in the given order: the personality-test scores and the
 * genetic scores.
 */
fun setChartData(chart: RadarChart, data: Array<PersonalityAnalysis.Data>) {
    val personality = RadarDataSet(data.map { RadarEntry(it.personality.toFloat()) }, "personality").apply {
        color = Color.rgb(0xE5, 0x6B, 0x8A)
        fillColor = color
        setDrawFilled(true)
    }
    val genetic = RadarDataSet(data.map { RadarEntry(it.genetic.toFloat()) }, "genetic").apply {
        color = Color.rgb(0x4A, 0x90, 0xE2)
        fillColor = color
        setDrawFilled(true)
    }
    chart.data = RadarData(listOf<IRadarDataSet>(personality, genetic))
    chart.invalidate()
}
