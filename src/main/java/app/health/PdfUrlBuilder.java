/*
 * Builds the URL of a PDF resource from the API base URL, read from the system property
 * "quaneria.url.api" with a default, plus a folder, a version and a file name made of name,
 * folder, code and optionally variant. The class is used through the INSTANCE singleton, and the
 * $default helper supplies an empty version.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class PdfUrlBuilder {

    public static final PdfUrlBuilder INSTANCE = new PdfUrlBuilder();

    // Uses an empty version when bit 0x20 of the mask is set.
    public static String buildPdfUrl$default(PdfUrlBuilder pdfUrlBuilder, String name, String folder, String code, String variant, Boolean omitVariant, String version, int mask) {
        if ((mask & 32) != 0) {
            version = "";
        }
        // Only bit 0x20 is checked; every other argument is passed through as given.
        return pdfUrlBuilder.buildPdfUrl(name, folder, code, variant, omitVariant, version);
    }

    public final String buildPdfUrl(String name, String folder, String code, String variant, Boolean omitVariant, String version) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        // A null omitVariant counts as false. Example: name "guide", folder "a", code "01",
        // variant "x" and version "" give base + "static/app/resource/pdf/a/guide_a_01_x.pdf";
        // when omitVariant is true, the "_x" is left out.
        if (omitVariant == null || !omitVariant.booleanValue()) {
            return System.getProperty("quaneria.url.api", "https://api.example/") + "static/app/resource/pdf/" + folder + version + "/" + name + '_' + folder + '_' + code + '_' + variant + ".pdf";
        }
        return System.getProperty("quaneria.url.api", "https://api.example/") + "static/app/resource/pdf/" + folder + version + "/" + name + '_' + folder + '_' + code + ".pdf";
    }
}
