package app.di2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import jp.quaneria.model.dalvilor.QuestionType;
import org.junit.Test;

/** How the app's JSON reads a question's type: the wire names, and the autocomplete type with its list's URL. */
public class QuestionTypeMappingTest {
    private final Gson gson = (Gson) new GsonFactory(new ApplicationModule()).get();

    @Test
    public void wireNamesMapToTheirTypesAndAnAutocompleteTypeCarriesItsUrl() {
        QuestionType[] types = gson.fromJson(
                "[\"radio\", \"checkbox\", \"dropdown\", \"slider\", \"autocomplete-multi:https://api.example/autocomplete/occupations\"]",
                QuestionType[].class);
        // A type the app does not know is read as none.
        assertArrayEquals(new QuestionType[]{QuestionType.RADIO, QuestionType.CHECKBOX, QuestionType.DROPDOWN, null,
                QuestionType.AUTOCOMPLETE_MULTI}, types);
        assertEquals("https://api.example/autocomplete/occupations", QuestionType.AUTOCOMPLETE_MULTI.getBindedURL());
        // Without a ':' the whole value is taken as the URL.
        gson.fromJson("\"autocomplete-multi\"", QuestionType.class);
        assertEquals("autocomplete-multi", QuestionType.AUTOCOMPLETE_MULTI.getBindedURL());
    }
}
