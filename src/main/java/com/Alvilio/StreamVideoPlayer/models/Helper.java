/*
 * Holds static lookup tables of fixed data: display names, drawable and color resource ids, and
 * identifier strings. Several arrays are read together by index, so paired arrays must keep the
 * same length and order. Adding an entry to one means adding it to its partners at the same
 * position. The arrays are public and not final, so a change made by any caller is seen everywhere
 * in the process.
 */
package com.Alvilio.StreamVideoPlayer.models;

import com.Alvilio.StreamVideoPlayer.R;

public class Helper {

    public static String[] countryName={"India","United States","Sweden","United Kingdom","Canada","Australia"};
    /**
     * Six two-letter country codes that match homeText index for index, for example IN for India
     * and AU for Australia.
     */
    public static String[] countryCode={"IN","AU","SE","MY","JP","KE"};
    /**
     * Nine entries paired by index with ArtistImage; index 0 is a catch-all "All Artist" entry
     * with its own image.
     */
    public static String[] ArtistName={"All Artist","Ed Sheeran","Enrique Iglesias","Jason Derulo","Justin Bieber","Avril Lavigne","Luis Fonsi",
            "Shakira","Taylor Swift"};

    public static Integer[] ArtistImage={R.drawable.all_artist,R.drawable.ed_sheeran,R.drawable.enrique_iglesias,R.drawable.jason_derulo,
            R.drawable.justin_bieber,R.drawable.avril_lavigne,R.drawable.luis_fonsi,
            R.drawable.shakira,R.drawable.tailor_swift};

    /**
     * A stand-alone list of names with no paired image or id array.
     */
    public static String[] allartistname={"Justin Bieber","Lady Gaga","Katy Perry","Rihanna","Taylor Swift","Britney Spears","Shakira","Justin Timberlake","Jennifer Lopez",
            "Nicki Minaj","Bruno Mars","Pink","Selena Gomez","Marshall Mathers","demetria lovato","Adele","Alicia Keys","Chris Brown","Harry Styles",
        "Miley Cyrus","One Direction","Lil Wayne","Niall Horan","Snoop Dogg","Louis Tomlinson","Mariah Carey","Liam Payne","Coldplay","Wiz Khalifa",
        "Pitbull","Avril Lavigne","Ashley Tisdale","Kanye West","Alejandro Sanz","iamdiddy","Zayn Malik","Ricky Martin","David Guetta","Ivete Sangalo",
        "50cent","Juanes","Beyonce","Ludacris","Usher","Agnes Monica","will.i.am","Paulina Rubio",
        "Jessie J","Jessica Simpson","Trey Songz","Ed Sheeran","Nick Jonas","Carly Jepsen","Sherina Munaf","T-Raww","joe jonas","Soulja Boy","Jason Mraz",
        "Kelly Rowland","David Bisbal","Calle 13","Luis Fonsi","Thalia","Queen Latifah","Daddy Yankee",
        "Vidi Aldiano","Cody Simpson","LMFAO","Luan Santana","Christina Aguilera","Cher Lloyd","Olly Murs","afgansyah reza","Lenny Kravitz","Jonas Brothers",
        "John Legend","Lily Allen","Rev Run","Adam Levine","Sandy Leah","Mary  Blige","Sean Kingston","Jaden Smith","Big Sean","Cheryl Cole","T.I.","Kelly Clarkson",
        "Yoko Ono","Ricardo Montaner","Mac Miller","LL COOL J","Chayanne","Ne-Yo","J. Cole","Juan Guerra","Miranda Cosgrove","Enrique Iglesias","Ciara","Siwon Choi","Kesha"
    };

    /**
     * Twelve genres. genreImage and genreIds hold the matching image and id at the same index, so
     * adding a genre means adding to all three.
     */
    public static String[] genresName={"Classic","Country","Pop","Hip Hop","Asian","Electronic","Rock","Metal","Alternate Rock","Latin","Mexican","Contemporary"};

    public static Integer[] genreImage={R.drawable.classical,R.drawable.country,R.drawable.pop,R.drawable.hiphop,R.drawable.asian,R.drawable.electronic
    ,R.drawable.rock,R.drawable.heavymetal,R.drawable.alternativerock,R.drawable.latinamerica,R.drawable.mexican,R.drawable.contemporary};

    /**
     * Opaque strings, twelve in all, one for each genresName index.
     */
    public static String[] genreIds={"PLVXq77mXV53-Np39jM456si2PeTrEm9Mj","PLvLX2y1VZ-tFJCfRG7hi_OjIAyCriNUT2","PLDcnymzs18LWrKzHmzrGH1JzLBqrHi3xQ","PLH6pfBXQXHEC2uDmDy5oi3tHW6X8kZ2Jo"
    ,"PL0zQrw6ZA60Z6JT4lFH-lAq5AfDnO2-aE","PLFPg_IUxqnZNnACUGsfn50DySIOVSkiKI","PLhd1HyMTk3f5PzRjJzmzH7kkxjfdVoPPj",
            "PLfY-m4YMsF-OM1zG80pMguej_Ufm8t0VC","PL47oRh0-pTouthHPv6AbALWPvPJHlKiF7","PLcfQmtiAG0X-fmM85dPlql5wfYbmFumzQ","PLXupg6NyTvTxw5-_rzIsBgqJ2tysQFYt5","PLFRSDckdQc1th9sUu8hpV1pIbjjBgRmDw"};


    /**
     * Fifteen color resource ids with no paired array; any caller that indexes it must stay below
     * 15.
     */
    public static Integer[] colorAlpha={R.color.color_alpha1,R.color.color_alpha2,R.color.color_alpha3,R.color.color_alpha4,R.color.color_alpha5,R.color.color_alpha6,
    R.color.color_alpha7,R.color.color_alpha8,R.color.color_alpha9,R.color.color_alpha10,R.color.color_alpha11,R.color.color_alpha12,
    R.color.color_alpha13,R.color.color_alpha14,R.color.color_alpha15};


    /**
     * Six images paired by index with homeText below.
     */
    public static Integer[] homeslide={R.drawable.genresindia,R.drawable.genressaustralia,R.drawable.genressweden,R.drawable.genresmalaysia
    ,R.drawable.genresjapan,R.drawable.genreskenia};
    public static String[] homeText={"India","Australia","Sweden","Malaysia","Japan","Kenya"};
}
