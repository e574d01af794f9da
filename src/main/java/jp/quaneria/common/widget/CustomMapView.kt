/*
 * Draws an animated dashed curve through points and bitmap markers built from layouts on top of a
 * Google map. Both are placed by converting each LatLng to screen pixels through the map's
 * projection. onMapReady stores the map and redraws on every camera move, so the overlay follows
 * panning and zooming; nothing is drawn until a map has been delivered. dispatchDraw draws the
 * map's children first, then the overlay, and then schedules another draw, which keeps the dashes
 * moving. Callers fill points and markerOptionsList directly, and the next frame picks up the
 * changes.
 */
package jp.quaneria.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.common.MapMarker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.ui.IconGenerator
import jp.quaneria.R

class CustomMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MapView(context, attrs, defStyleAttr),
        OnMapReadyCallback {

    /**
     * The map is keyed by Int, so a marker put under an existing key replaces the old one. Every
     * value is inflated and drawn again on each frame.
     */
    val markerOptionsList = mutableMapOf<Int, MapMarker>()

    /**
     * Consecutive entries are joined in list order, so the order of the list sets the shape of the
     * curve.
     */
    var points = mutableListOf<LatLng>()
    /**
     * Receives the same map once onMapReady has stored it.
     */
    var listener: OnMapReadyCallback? = null
    private var dashPhase = 0f
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Stamp shape for the dashes: a 10 by 20 pixel rectangle repeated along the path.
     */
    val dashPath = Path().apply {
        addRect(
            RectF(0f, 0f, 10f, 20f),
            Path.Direction.CW
        )
    }

    private var map: GoogleMap? = null

    override fun onMapReady(loadedMap: GoogleMap?) {
        loadedMap?.run {
            map = this
            setOnCameraMoveListener {
                invalidate()
            }
            listener?.onMapReady(map)
        }
    }

    init {
        // Clears the will-not-draw flag so the view's own drawing pass is not skipped.
        setWillNotDraw(false)
        paint.color = context.getColor(R.color.color_polyline)
        paint.strokeWidth = 1f
        paint.style = Paint.Style.STROKE
        postInvalidate()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        canvas?.run {
            save()
            if (points.isNotEmpty()) {
                map?.run {
                    val path = Path()
                    points.forEachIndexed { index, latLng ->
                        val location = projection.toScreenLocation(latLng)
                        if (index == 0) {
                            path.moveTo(location.x.toFloat(), location.y.toFloat())
                        } else {
                            val prevLocation = projection.toScreenLocation(points[index - 1])
                            // The control point takes the previous x and the current y, so each
                            // segment bends like a rounded corner. For example, from (0,0) to
                            // (100,100) the curve bulges toward (0,100).
                            val controlPoint = PointF(prevLocation.x.toFloat(), location.y.toFloat())
                            path.quadTo(
                                controlPoint.x,
                                controlPoint.y,
                                location.x.toFloat(),
                                location.y.toFloat()
                            )
                        }
                    }
                    // Steps the phase by 2 on each frame and wraps it: from 0 it goes to -2, then
                    // 15, 13, down to 1, then -1, then back to 15.
                    dashPhase = if (dashPhase < 0) 15f else dashPhase - 2f
                    // Stamps one rectangle every 15 pixels, and MORPH bends each stamp to follow
                    // the curve.
                    paint.pathEffect = PathDashPathEffect(dashPath, 15f, dashPhase, PathDashPathEffect.Style.MORPH)
                    canvas.drawPath(path, paint)
                }
            }
            if(markerOptionsList.isNotEmpty()) {
                markerOptionsList.values.forEach { markerSetting ->
                    map?.run {
                        // IconGenerator renders the inflated marker layout into a bitmap, with its
                        // background removed so only the layout shows.
                        val markerView = IconGenerator(getContext()).apply {
                            setBackground(null)
                            val inflater =
                                    getContext()?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            var migrationMarker : View
                            // Selected markers use a separate layout, and both layouts must
                            // contain a TextView with the id marker_text for the title.
                            if (markerSetting.selected) {
                                migrationMarker = inflater.inflate(
                                        R.layout.item_migration_marker_selected,
                                        this@CustomMapView,
                                        false
                                )
                            } else {
                                migrationMarker = inflater.inflate(
                                        R.layout.item_migration_marker,
                                        this@CustomMapView,
                                        false
                                )
                            }
                            val textView = migrationMarker.findViewById<TextView>(R.id.marker_text)
                            textView.text = markerSetting.title
                            setContentView(migrationMarker)
                        }

                        val markerBitmap = markerView.makeIcon()
                        // Subtracting half the icon's width and height centres the bitmap on the
                        // marker's screen point.
                        val markerPosX = projection.toScreenLocation(markerSetting.position).x.toFloat()-(markerView.makeIcon().width/2.0f)
                        val markerPosY = projection.toScreenLocation(markerSetting.position).y.toFloat()-(markerView.makeIcon().height/2.0f)
                        canvas.drawBitmap(
                            markerBitmap,
                            markerPosX,
                            markerPosY,
                            null
                        )
                    }

                }
            }
            restore()
        }
        // Asks for the next draw 33 ms later, about 30 frames a second, which keeps the dash
        // animation running even while the camera is still.
        postInvalidateDelayed(33)
    }
}
