/*
 * Turns a fixed country list, written into the class as a JSON literal, into objects and name
 * arrays, and also builds a name array from a caller-supplied list of CountryDao objects.
 * getCountrys parses the whole literal with Gson into Country objects, and getCountryName calls it
 * and copies each name out in the literal's order. getCountryNameFromHotel never touches the
 * literal and only reads names from its argument. Nothing is cached: every call to getCountrys or
 * getCountryName parses the string again and returns new collections, so callers may change what
 * they get without affecting later calls.
 */
package com.valteria.android.helpers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valteria.apis.hotelpayment.paymentmethod.dao.CountryDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * All behavior is in static methods, and the only shared value is the constant literal, which no
 * method modifies.
 */
public class CountryHelper {

    /**
     * Plain holder for one entry of the literal. Gson fills it by reflection, matching each JSON
     * key to the field of the same name, so renaming name or code without changing the keys in the
     * literal leaves that field null after parsing.
     */
    public class Country {
        /**
         * Set from the name key. This is the text getCountryName returns, spelled exactly as in
         * the literal.
         */
        String name;
        /**
         * Set from the code key. No method in this class reads it; callers reach it only through
         * getCode.
         */
        String code;

        public String getCode() {
            return code;
        }

        /**
         * Gson's reflective parsing writes the fields directly, so the setters are not involved
         * when getCountrys builds the list.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Entries use unquoted keys and single-quoted strings, which Gson's default fromJson accepts
     * but strict JSON does not, so a strict parser would reject this literal. Apostrophes inside
     * names are written as \\' in Java, giving \' in the string, which does not end the quoted
     * value; for example the Java text 'Cote D\\'Ivoire' becomes Cote D\'Ivoire and parses to the
     * name Cote D'Ivoire. Every entry except the last ends with a comma, so appending an entry
     * after the last one needs that comma added too.
     */
    public static final String json = "[{name:'Afghanistan',code:'AF'}," +
            "{name:'\u00c5land Islands',code:'AX'}," +
            "{name:'Albania',code:'AL'}," +
            "{name:'Algeria',code:'DZ'}," +
            "{name:'American Samoa',code:'AS'}," +
            "{name:'AndorrA',code:'AD'}," +
            "{name:'Angola',code:'AO'}," +
            "{name:'Anguilla',code:'AI'}," +
            "{name:'Antarctica',code:'AQ'}," +
            "{name:'Antigua and Barbuda',code:'AG'}," +
            "{name:'Argentina',code:'AR'}," +
            "{name:'Armenia',code:'AM'}," +
            "{name:'Aruba',code:'AW'}," +
            "{name:'Australia',code:'AU'}," +
            "{name:'Austria',code:'AT'}," +
            "{name:'Azerbaijan',code:'AZ'}," +
            "{name:'Bahamas',code:'BS'}," +
            "{name:'Bahrain',code:'BH'}," +
            "{name:'Bangladesh',code:'BD'}," +
            "{name:'Barbados',code:'BB'}," +
            "{name:'Belarus',code:'BY'}," +
            "{name:'Belgium',code:'BE'}," +
            "{name:'Belize',code:'BZ'}," +
            "{name:'Benin',code:'BJ'}," +
            "{name:'Bermuda',code:'BM'}," +
            "{name:'Bhutan',code:'BT'}," +
            "{name:'Bolivia',code:'BO'}," +
            "{name:'Bosnia and Herzegovina',code:'BA'}," +
            "{name:'Botswana',code:'BW'}," +
            "{name:'Bouvet Island',code:'BV'}," +
            "{name:'Brazil',code:'BR'}," +
            "{name:'British Indian Ocean Territory',code:'IO'}," +
            "{name:'Brunei Darussalam',code:'BN'}," +
            "{name:'Bulgaria',code:'BG'}," +
            "{name:'Burkina Faso',code:'BF'}," +
            "{name:'Burundi',code:'BI'}," +
            "{name:'Cambodia',code:'KH'}," +
            "{name:'Cameroon',code:'CM'}," +
            "{name:'Canada',code:'CA'}," +
            "{name:'Cape Verde',code:'CV'}," +
            "{name:'Cayman Islands',code:'KY'}," +
            "{name:'Central African Republic',code:'CF'}," +
            "{name:'Chad',code:'TD'}," +
            "{name:'Chile',code:'CL'}," +
            "{name:'China',code:'CN'}," +
            "{name:'Christmas Island',code:'CX'}," +
            "{name:'Cocos (Keeling) Islands',code:'CC'}," +
            "{name:'Colombia',code:'CO'}," +
            "{name:'Comoros',code:'KM'}," +
            "{name:'Congo',code:'CG'}," +
            "{name:'Congo, The Democratic Republic of the',code:'CD'}," +
            "{name:'Cook Islands',code:'CK'}," +
            "{name:'Costa Rica',code:'CR'}," +
            "{name:'Cote D\\'Ivoire',code:'CI'}," +
            "{name:'Croatia',code:'HR'}," +
            "{name:'Cuba',code:'CU'}," +
            "{name:'Cyprus',code:'CY'}," +
            "{name:'Czech Republic',code:'CZ'}," +
            "{name:'Denmark',code:'DK'}," +
            "{name:'Djibouti',code:'DJ'}," +
            "{name:'Dominica',code:'DM'}," +
            "{name:'Dominican Republic',code:'DO'}," +
            "{name:'Ecuador',code:'EC'}," +
            "{name:'Egypt',code:'EG'}," +
            "{name:'El Salvador',code:'SV'}," +
            "{name:'Equatorial Guinea',code:'GQ'}," +
            "{name:'Eritrea',code:'ER'}," +
            "{name:'Estonia',code:'EE'}," +
            "{name:'Ethiopia',code:'ET'}," +
            "{name:'Falkland Islands (Malvinas)',code:'FK'}," +
            "{name:'Faroe Islands',code:'FO'}," +
            "{name:'Fiji',code:'FJ'}," +
            "{name:'Finland',code:'FI'}," +
            "{name:'France',code:'FR'}," +
            "{name:'French Guiana',code:'GF'}," +
            "{name:'French Polynesia',code:'PF'}," +
            "{name:'French Southern Territories',code:'TF'}," +
            "{name:'Gabon',code:'GA'}," +
            "{name:'Gambia',code:'GM'}," +
            "{name:'Georgia',code:'GE'}," +
            "{name:'Germany',code:'DE'}," +
            "{name:'Ghana',code:'GH'}," +
            "{name:'Gibraltar',code:'GI'}," +
            "{name:'Greece',code:'GR'}," +
            "{name:'Greenland',code:'GL'}," +
            "{name:'Grenada',code:'GD'}," +
            "{name:'Guadeloupe',code:'GP'}," +
            "{name:'Guam',code:'GU'}," +
            "{name:'Guatemala',code:'GT'}," +
            "{name:'Guernsey',code:'GG'}," +
            "{name:'Guinea',code:'GN'}," +
            "{name:'Guinea-Bissau',code:'GW'}," +
            "{name:'Guyana',code:'GY'}," +
            "{name:'Haiti',code:'HT'}," +
            "{name:'Heard Island and Mcdonald Islands',code:'HM'}," +
            "{name:'Holy See (Vatican City State)',code:'VA'}," +
            "{name:'Honduras',code:'HN'}," +
            "{name:'Hong Kong',code:'HK'}," +
            "{name:'Hungary',code:'HU'}," +
            "{name:'Iceland',code:'IS'}," +
            "{name:'India',code:'IN'}," +
            "{name:'Indonesia',code:'ID'}," +
            "{name:'Iran, Islamic Republic Of',code:'IR'}," +
            "{name:'Iraq',code:'IQ'}," +
            "{name:'Ireland',code:'IE'}," +
            "{name:'Isle of Man',code:'IM'}," +
            "{name:'Israel',code:'IL'}," +
            "{name:'Italy',code:'IT'}," +
            "{name:'Jamaica',code:'JM'}," +
            "{name:'Japan',code:'JP'}," +
            "{name:'Jersey',code:'JE'}," +
            "{name:'Jordan',code:'JO'}," +
            "{name:'Kazakhstan',code:'KZ'}," +
            "{name:'Kenya',code:'KE'}," +
            "{name:'Kiribati',code:'KI'}," +
            "{name:'Korea, Democratic People\\'S Republic of',code:'KP'}," +
            "{name:'Korea, Republic of',code:'KR'}," +
            "{name:'Kuwait',code:'KW'}," +
            "{name:'Kyrgyzstan',code:'KG'}," +
            "{name:'Lao People\\'S Democratic Republic',code:'LA'}," +
            "{name:'Latvia',code:'LV'}," +
            "{name:'Lebanon',code:'LB'}," +
            "{name:'Lesotho',code:'LS'}," +
            "{name:'Liberia',code:'LR'}," +
            "{name:'Libyan Arab Jamahiriya',code:'LY'}," +
            "{name:'Liechtenstein',code:'LI'}," +
            "{name:'Lithuania',code:'LT'}," +
            "{name:'Luxembourg',code:'LU'}," +
            "{name:'Macao',code:'MO'}," +
            "{name:'Macedonia, The Former Yugoslav Republic of',code:'MK'}," +
            "{name:'Madagascar',code:'MG'}," +
            "{name:'Malawi',code:'MW'}," +
            "{name:'Malaysia',code:'MY'}," +
            "{name:'Maldives',code:'MV'}," +
            "{name:'Mali',code:'ML'}," +
            "{name:'Malta',code:'MT'}," +
            "{name:'Marshall Islands',code:'MH'}," +
            "{name:'Martinique',code:'MQ'}," +
            "{name:'Mauritania',code:'MR'}," +
            "{name:'Mauritius',code:'MU'}," +
            "{name:'Mayotte',code:'YT'}," +
            "{name:'Mexico',code:'MX'}," +
            "{name:'Micronesia, Federated States of',code:'FM'}," +
            "{name:'Moldova, Republic of',code:'MD'}," +
            "{name:'Monaco',code:'MC'}," +
            "{name:'Mongolia',code:'MN'}," +
            "{name:'Montserrat',code:'MS'}," +
            "{name:'Morocco',code:'MA'}," +
            "{name:'Mozambique',code:'MZ'}," +
            "{name:'Myanmar',code:'MM'}," +
            "{name:'Namibia',code:'NA'}," +
            "{name:'Nauru',code:'NR'}," +
            "{name:'Nepal',code:'NP'}," +
            "{name:'Netherlands',code:'NL'}," +
            "{name:'Netherlands Antilles',code:'AN'}," +
            "{name:'New Caledonia',code:'NC'}," +
            "{name:'New Zealand',code:'NZ'}," +
            "{name:'Nicaragua',code:'NI'}," +
            "{name:'Niger',code:'NE'}," +
            "{name:'Nigeria',code:'NG'}," +
            "{name:'Niue',code:'NU'}," +
            "{name:'Norfolk Island',code:'NF'}," +
            "{name:'Northern Mariana Islands',code:'MP'}," +
            "{name:'Norway',code:'NO'}," +
            "{name:'Oman',code:'OM'}," +
            "{name:'Pakistan',code:'PK'}," +
            "{name:'Palau',code:'PW'}," +
            "{name:'Palestinian Territory, Occupied',code:'PS'}," +
            "{name:'Panama',code:'PA'}," +
            "{name:'Papua New Guinea',code:'PG'}," +
            "{name:'Paraguay',code:'PY'}," +
            "{name:'Peru',code:'PE'}," +
            "{name:'Philippines',code:'PH'}," +
            "{name:'Pitcairn',code:'PN'}," +
            "{name:'Poland',code:'PL'}," +
            "{name:'Portugal',code:'PT'}," +
            "{name:'Puerto Rico',code:'PR'}," +
            "{name:'Qatar',code:'QA'}," +
            "{name:'Reunion',code:'RE'}," +
            "{name:'Romania',code:'RO'}," +
            "{name:'Russian Federation',code:'RU'}," +
            "{name:'RWANDA',code:'RW'}," +
            "{name:'Saint Helena',code:'SH'}," +
            "{name:'Saint Kitts and Nevis',code:'KN'}," +
            "{name:'Saint Lucia',code:'LC'}," +
            "{name:'Saint Pierre and Miquelon',code:'PM'}," +
            "{name:'Saint Vincent and the Grenadines',code:'VC'}," +
            "{name:'Samoa',code:'WS'}," +
            "{name:'San Marino',code:'SM'}," +
            "{name:'Sao Tome and Principe',code:'ST'}," +
            "{name:'Saudi Arabia',code:'SA'}," +
            "{name:'Senegal',code:'SN'}," +
            "{name:'Serbia and Montenegro',code:'CS'}," +
            "{name:'Seychelles',code:'SC'}," +
            "{name:'Sierra Leone',code:'SL'}," +
            "{name:'Singapore',code:'SG'}," +
            "{name:'Slovakia',code:'SK'}," +
            "{name:'Slovenia',code:'SI'}," +
            "{name:'Solomon Islands',code:'SB'}," +
            "{name:'Somalia',code:'SO'}," +
            "{name:'South Africa',code:'ZA'}," +
            "{name:'South Georgia and the South Sandwich Islands',code:'GS'}," +
            "{name:'Spain',code:'ES'}," +
            "{name:'Sri Lanka',code:'LK'}," +
            "{name:'Sudan',code:'SD'}," +
            "{name:'Suriname',code:'SR'}," +
            "{name:'Svalbard and Jan Mayen',code:'SJ'}," +
            "{name:'Swaziland',code:'SZ'}," +
            "{name:'Sweden',code:'SE'}," +
            "{name:'Switzerland',code:'CH'}," +
            "{name:'Syrian Arab Republic',code:'SY'}," +
            "{name:'Taiwan, Province of China',code:'TW'}," +
            "{name:'Tajikistan',code:'TJ'}," +
            "{name:'Tanzania, United Republic of',code:'TZ'}," +
            "{name:'Thailand',code:'TH'}," +
            "{name:'Timor-Leste',code:'TL'}," +
            "{name:'Togo',code:'TG'}," +
            "{name:'Tokelau',code:'TK'}," +
            "{name:'Tonga',code:'TO'}," +
            "{name:'Trinidad and Tobago',code:'TT'}," +
            "{name:'Tunisia',code:'TN'}," +
            "{name:'Turkey',code:'TR'}," +
            "{name:'Turkmenistan',code:'TM'}," +
            "{name:'Turks and Caicos Islands',code:'TC'}," +
            "{name:'Tuvalu',code:'TV'}," +
            "{name:'Uganda',code:'UG'}," +
            "{name:'Ukraine',code:'UA'}," +
            "{name:'United Arab Emirates',code:'AE'}," +
            "{name:'United Kingdom',code:'GB'}," +
            "{name:'United States',code:'US'}," +
            "{name:'United States Minor Outlying Islands',code:'UM'}," +
            "{name:'Uruguay',code:'UY'}," +
            "{name:'Uzbekistan',code:'UZ'}," +
            "{name:'Vanuatu',code:'VU'}," +
            "{name:'Venezuela',code:'VE'}," +
            "{name:'Viet Nam',code:'VN'}," +
            "{name:'Virgin Islands, British',code:'VG'}," +
            "{name:'Virgin Islands, U.S.',code:'VI'}," +
            "{name:'Wallis and Futuna',code:'WF'}," +
            "{name:'Western Sahara',code:'EH'}," +
            "{name:'Yemen',code:'YE'}," +
            "{name:'Zambia',code:'ZM'}," +
            "{name:'Zimbabwe',code:'ZW'}" +
            "]";

    /**
     * Parses the literal on every call and returns a new list with one Country per entry, in the
     * literal's order. A malformed edit to the literal surfaces here as a Gson JsonSyntaxException
     * at runtime, not at compile time.
     */
    public static List<Country> getCountrys(){
        // The anonymous TypeToken subclass keeps the full generic type List<Country> at runtime
        // despite erasure. Passing only List.class would make Gson build maps instead of Country
        // objects, and the loop in getCountryName would then fail with a ClassCastException.
        Type listType = new TypeToken<List<Country>>(){}.getType();
        // A new Gson with default settings on each call; those defaults are what let the lenient
        // syntax of the literal parse.
        Gson gson = new Gson();
        // The outer array becomes the list and each object inside it becomes one Country. Keys
        // with no matching field are skipped, and fields with no matching key stay null.
        List<Country> country = gson.fromJson(json, listType);
        return country;
    }

    /**
     * Returns the names of all entries in the literal's order; for example, the first element is
     * Afghanistan and the last is Zimbabwe. Because it goes through getCountrys, each call pays
     * for a full parse of the literal.
     */
    public static String[] getCountryName(){
        List<String> countryLists = new ArrayList<>();

        // One pass per parsed entry, with no filtering, so a duplicated name in the literal would
        // appear twice in the result.
        for(Country country : getCountrys()){
            countryLists.add(country.getName());
        }

        // Passing an array of the exact size lets toArray fill it and return it as String[]. The
        // no-argument toArray would return Object[], which cannot be cast to String[].
        return countryLists.toArray(new String[countryLists.size()]);
    }

    /**
     * Collects names from the given list in its iteration order, with no sorting or
     * de-duplication. An empty list gives an empty array, and a null list throws
     * NullPointerException when the loop starts.
     */
    public static String[] getCountryNameFromHotel(List<CountryDao> daos){
        List<String> countryLists = new ArrayList<>();

        for(CountryDao country : daos){
            // Each element's getCountry_name result is added as it is, so whatever it returns
            // lands in the array; a null element in the list throws NullPointerException here.
            countryLists.add(country.getCountry_name());
        }
        // Same sized-array conversion as in getCountryName, giving a String[] of exactly the
        // list's length.
        return countryLists.toArray(new String[countryLists.size()]);
    }
}
