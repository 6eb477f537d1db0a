/*
 * Tests, under Robolectric, reading bundled text files: a known file parses into category beans,
 * and a missing file gives null.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import com.alibaba.fastjson.JSON
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssetTextReaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsABeanListFromItsDataFile() {
        val text = AssetTextReader.readText(context, "drama_pager_category.json")
        val beans = JSON.parseArray(text, DramaPagerCategoryBean::class.java)
        // The file is expected to hold two categories, named A and B, in that order.
        assertEquals(listOf("A", "B"), beans.map { it.name })
    }

    @Test
    fun aMissingFileReadsAsNull() {
        assertNull(AssetTextReader.readText(context, StringDecoder.decode("")))
    }
}
