package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dna push link (J23): which of the kit's screens it opens, under the lowercased product code the server takes. */
@RunWith(RobolectricTestRunner.class)
public class DnaLinkRulesTest {
    @Test
    public void theLinkOpensTheKitACategoryOrAResultUnderTheLowercasedCode() {
        assertEquals("quaneria://dna/ge2.0", Navigator.parseDeepLink("quaneria://dna?product_code=GE2.0").getDataString());
        // A category wins over a result; the two disease categories are special categories.
        assertEquals("quaneria://dna/ge2.0/category/constitution_body",
                Navigator.parseDeepLink("quaneria://dna?product_code=GE2.0&category_name=constitution_body&unit_id=201").getDataString());
        assertEquals("quaneria://dna/ge2.0/special-category/disease_cancer",
                Navigator.parseDeepLink("quaneria://dna?product_code=GE2.0&category_name=disease_cancer").getDataString());
        assertEquals("quaneria://dna/ge2.0/result/201", Navigator.parseDeepLink("quaneria://dna?product_code=GE2.0&unit_id=201").getDataString());
        assertThrows(IllegalArgumentException.class, () -> Navigator.parseDeepLink("quaneria://dna?unit_id=201"));
    }
}
