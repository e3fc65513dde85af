/*
 * Inflates every layout in R.layout and every view-binding class under Robolectric, collecting
 * failures instead of stopping at the first. Each binding object is then checked by missingViews,
 * and one assertion reports everything.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.solronix.auto.Host
import com.solronix.auto.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout inflates: through DataBindingUtil where the mapper knows it (each bound view found),
 * else plainly; every view-binding class finds its views.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * Host.start() runs before the inflater exists. The appcompat theme wrapper lets theme
     * attributes used in layouts resolve.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication().also { Host.start() })
        .cloneInContext(androidx.appcompat.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Auto))

    /**
     * Looks only at public final View fields, the way binding classes expose views. A null one
     * names a view the binding did not find.
     */
    private fun missingViews(binding: Any): List<String> = binding.javaClass.fields
        .filter { Modifier.isFinal(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
        .filter { it.get(binding) == null }
        .map { "${binding.javaClass.simpleName}.${it.name}" }

    @Test
    fun everyLayoutInflatesWithItsBoundViews() {
        val bad = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            try {
                // Returns null for layouts the data-binding mapper doesn't know. Those are only
                // inflated plainly, and the view is discarded, so only an exception counts.
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, null, false)
                if (binding != null) {
                    bound++
                    bad += missingViews(binding)
                } else {
                    inflater.inflate(id, null, false)
                }
            } catch (e: Exception) {
                bad += "${field.name}: $e"
            }
        }
        // Reads the source folder relative to the working directory, so the test must run from the
        // module root. Data bindings are filtered out because the first loop already covered them.
        val viewBindings = File("src/main/java/app/databinding").listFiles()!!.map { it.name.removeSuffix(".java") }
            .map { Class.forName("app.databinding.$it") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        for (cls in viewBindings) {
            try {
                bad += missingViews(cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)!!)
            } catch (e: Exception) {
                // Reflection wraps the failure thrown by inflate, so its cause is reported when
                // present.
                bad += "${cls.simpleName}: ${e.cause ?: e}"
            }
        }
        println("LayoutsTest: ${R.layout::class.java.fields.size} layouts, $bound through data binding, ${viewBindings.size} view bindings")
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
    }
}
