/*
 * Reads the club data through reflection on StringIds and DrawableIds and checks all 696 club
 * strings k1..k696. Each must split on ";" into nine non-empty fields, with field 0 unique and
 * spelled only from single entries of the litery array, which holds "?", ">" and "-" at indexes 26
 * to 28. Fields 2 and 4 must name a<number> and b<number> drawables, and the ka, ko and km
 * drawables of each club must exist, with km<n> also at index n-1 of km_images.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ClubDataTest {

    @Test
    public void everyClubStringGivesNineFieldsSpelledFromLiteryWithArtThatResolves() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> litery = Arrays.asList(context.getResources().getStringArray(ArrayIds.litery));
        assertEquals(Arrays.asList("?", ">", "-"), litery.subList(26, 29));
        TypedArray smallLogos = context.getResources().obtainTypedArray(ArrayIds.km_images);
        assertEquals(696, smallLogos.length());
        Set<String> names = new HashSet<>();
        for (int n = 1; n <= 696; n++) {
            String[] fields = context.getString(StringIds.class.getField("k" + n).getInt(null)).split(";");
            assertEquals("k" + n, 9, fields.length);
            for (String field : fields) {
                assertFalse("k" + n, field.isEmpty());
            }
            for (int i = 0; i < fields[0].length(); i++) {
                assertTrue(fields[0], litery.contains(fields[0].substring(i, i + 1)));
            }
            assertTrue(fields[0], names.add(fields[0]));
            assertTrue(fields[2] + fields[4], fields[2].matches("a\\d+") && fields[4].matches("b\\d+"));
            for (String art : new String[] {fields[2], fields[4], "ka" + n, "ko" + n, "km" + n}) {
                assertNotNull(art, ContextCompat.getDrawable(context, DrawableIds.class.getField(art).getInt(null)));
            }
            assertEquals(DrawableIds.class.getField("km" + n).getInt(null), smallLogos.getResourceId(n - 1, 0));
        }
        // Releases the typed array once all 696 entries have been read.
        smallLogos.recycle();
    }
}
