/*
 * Holds a flat table of named integer values, one public static int per entry, read as
 * StringIds.name without creating an object. Nothing here reads or changes them; the file only
 * supplies numbers to the rest of the program. Every value shares the high half 0x7f0e, and the
 * low half climbs strictly from one declaration to the next, so declaration order and numeric
 * order agree and no two fields share a value. The names run in character-code order rather than
 * by the numbers inside them, so numbered families interleave: k1, k10, k100 come before k2, and
 * poziom1, poziom10 before poziom2.
 */
package app.resources;

/**
 * Declared abstract with no abstract members, so it cannot be created with new, yet a subclass
 * would inherit every field without adding anything. The fields are static, so each exists once
 * for the whole program, and an assignment in any class would be seen by every later read.
 */
public abstract class StringIds 
{
    /**
     * Lowest value in the table, 0x7f0e0000, and the only name that starts with a capital letter;
     * capitals have lower character codes than lowercase letters, which fits it standing ahead of
     * every other name. The next value used is 0x7f0e001d, so the 28 values from 0x7f0e0001 to
     * 0x7f0e001c belong to no field in this class.
     */
    public static int APP_ID                                    = 0x7f0e0000;
    /**
     * From here through brakwskaz, seven fields fill 0x7f0e001d to 0x7f0e0023 one step apart. Like
     * every field in the class this is a plain int and not final, so it is not a constant
     * expression. It cannot label a case in a switch, and each read fetches whatever the field
     * holds at that moment.
     */
    public static int angielski                                 = 0x7f0e001d;
    /**
     * app_bonus precedes app_name because, after the shared app_ prefix, 'b' has a lower code than
     * 'n'. The values follow the same order, 0x7f0e001e then 0x7f0e001f.
     */
    public static int app_bonus                                 = 0x7f0e001e;
    public static int app_name                                  = 0x7f0e001f;
    /**
     * The underscore has code 0x5F, below every lowercase letter, so a name with an underscore
     * sorts ahead of one that has a letter at the same place. Here the field simply follows
     * app_name, one step higher at 0x7f0e0020.
     */
    public static int banner_ad_unit_id                         = 0x7f0e0020;
    public static int bladpolaczenia                            = 0x7f0e0021;
    public static int blednaodpowiedz                           = 0x7f0e0022;
    /**
     * Last of the first unbroken run at 0x7f0e0023. The next field, club, is at 0x7f0e002b, so the
     * seven values 0x7f0e0024 to 0x7f0e002a go unused.
     */
    public static int brakwskaz                                 = 0x7f0e0023;
    /**
     * A bare name sorts before the same name with a digit added, so club (0x7f0e002b) comes ahead
     * of club1 to club4, which take 0x7f0e002c to 0x7f0e002f in suffix order.
     */
    public static int club                                      = 0x7f0e002b;
    public static int club1                                     = 0x7f0e002c;
    public static int club2                                     = 0x7f0e002d;
    public static int club3                                     = 0x7f0e002e;
    public static int club4                                     = 0x7f0e002f;
    /**
     * The two names that start with com_ come after club4 because their third characters differ
     * and 'm' is above 'u'? No: they part at the second letter, where 'o' is above 'l'. They take
     * 0x7f0e0030 and 0x7f0e0031. After them, 19 values (0x7f0e0032 to 0x7f0e0044) go unused before
     * czyzresetowac.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f0e0030;
    public static int com_google_firebase_crashlytics_version_control_info = 0x7f0e0031;
    /**
     * Resumes at 0x7f0e0045 after the nineteen-value gap. Values then run unbroken through
     * dzwiekon at 0x7f0e0052.
     */
    public static int czyzresetowac                             = 0x7f0e0045;
    public static int datainstalacji                            = 0x7f0e0046;
    /**
     * default_notification_channel_id precedes default_web_client_id because, at the first letter
     * after the underscore, 'n' is below 'w'. They get 0x7f0e0047 and 0x7f0e0048.
     */
    public static int default_notification_channel_id           = 0x7f0e0047;
    public static int default_web_client_id                     = 0x7f0e0048;
    public static int dni                                       = 0x7f0e0049;
    /**
     * The suffixes 11, 22, 33 and 44 rise by eleven, but the values rise by one (0x7f0e004a to
     * 0x7f0e004d). A field's value cannot be worked out from the digits in its name.
     */
    public static int dobrze11                                  = 0x7f0e004a;
    public static int dobrze22                                  = 0x7f0e004b;
    public static int dobrze33                                  = 0x7f0e004c;
    public static int dobrze44                                  = 0x7f0e004d;
    /**
     * dodatkowawskazowka sorts ahead of dodatkowe5 because the two names part at 'a' versus 'e'.
     * Their values are 0x7f0e004e and 0x7f0e004f.
     */
    public static int dodatkowawskazowka                        = 0x7f0e004e;
    public static int dodatkowe5                                = 0x7f0e004f;
    public static int dzien                                     = 0x7f0e0050;
    /**
     * dzwiekoff precedes dzwiekon because, after the shared dzwieko, 'f' is below 'n'. The values
     * are 0x7f0e0051 and 0x7f0e0052; the next four values, 0x7f0e0053 to 0x7f0e0056, are unused.
     */
    public static int dzwiekoff                                 = 0x7f0e0051;
    public static int dzwiekon                                  = 0x7f0e0052;
    /**
     * First value after the four-value gap, 0x7f0e0057. From here the run is unbroken through the
     * whole k family up to 0x7f0e0346.
     */
    public static int firebase_database_url                     = 0x7f0e0057;
    public static int flagi4                                    = 0x7f0e0058;
    public static int francuski                                 = 0x7f0e0059;
    /**
     * gcm_defaultSenderId sorts ahead of the four names below it because its second letter 'c' is
     * below their 'o'. Its capital letters would only matter against a name that matched it up to
     * those letters, and none does. The five fields take 0x7f0e005a to 0x7f0e005e.
     */
    public static int gcm_defaultSenderId                       = 0x7f0e005a;
    public static int google_api_key                            = 0x7f0e005b;
    public static int google_app_id                             = 0x7f0e005c;
    public static int google_crash_reporting_api_key            = 0x7f0e005d;
    public static int google_storage_bucket                     = 0x7f0e005e;
    /**
     * Comes after the five fields above because its second letter 'r' is higher than their 'c' and
     * 'o'. It takes the next value, 0x7f0e005f.
     */
    public static int gratulacje                                = 0x7f0e005f;
    public static int herby4                                    = 0x7f0e0060;
    /**
     * The letter ń makes this the only identifier in the list outside ASCII. Java allows Unicode
     * letters in names, but the source must be compiled with an encoding that keeps that letter
     * intact, and every reference elsewhere must spell it the same way. Its value is 0x7f0e0061,
     * after herby4, because the names part at 'e' versus 'i'.
     */
    public static int hiszpański                                = 0x7f0e0061;
    /**
     * Last field before the k family, at 0x7f0e0062. k1 follows at the very next value.
     */
    public static int jezyk                                     = 0x7f0e0062;
    /**
     * Opens an unbroken run of 697 fields, k1 to k697, covering 0x7f0e0063 to 0x7f0e031b. Because
     * the names are ordered as text, k10 (0x7f0e0064) and k100 (0x7f0e0065) sit right after k1.
     * Adding the suffix to 0x7f0e0062 therefore gives the wrong field for most names. For k2 that
     * sum is 0x7f0e0064, which is k10, while k2 is really at 0x7f0e00d2.
     */
    public static int k1                                        = 0x7f0e0063;

    /**
     * Shown as a worked case of the ordering: k10 follows k1 directly, at 0x7f0e0064, and opens
     * the ten three-digit names k100 to k109.
     */
    public static int k10                                       = 0x7f0e0064;

    public static int k100                                      = 0x7f0e0065;

    public static int k101                                      = 0x7f0e0066;

    public static int k102                                      = 0x7f0e0067;

    public static int k103                                      = 0x7f0e0068;

    public static int k104                                      = 0x7f0e0069;

    public static int k105                                      = 0x7f0e006a;

    public static int k106                                      = 0x7f0e006b;

    public static int k107                                      = 0x7f0e006c;

    public static int k108                                      = 0x7f0e006d;

    public static int k109                                      = 0x7f0e006e;

    /**
     * k11 comes after k1, k10 and the ten names k100 to k109, so it sits 12 places past k1:
     * 0x7f0e0063 + 12 = 0x7f0e006f.
     */
    public static int k11                                       = 0x7f0e006f;

    public static int k110                                      = 0x7f0e0070;

    public static int k111                                      = 0x7f0e0071;

    public static int k112                                      = 0x7f0e0072;

    public static int k113                                      = 0x7f0e0073;

    public static int k114                                      = 0x7f0e0074;

    public static int k115                                      = 0x7f0e0075;

    public static int k116                                      = 0x7f0e0076;

    public static int k117                                      = 0x7f0e0077;

    public static int k118                                      = 0x7f0e0078;

    public static int k119                                      = 0x7f0e0079;

    /**
     * Each two-digit name up to k69 is followed by its ten three-digit names, so consecutive
     * two-digit names sit 11 apart. For example, k11 is at 0x7f0e006f and k12 at 0x7f0e006f + 11 =
     * 0x7f0e007a.
     */
    public static int k12                                       = 0x7f0e007a;

    public static int k120                                      = 0x7f0e007b;

    public static int k121                                      = 0x7f0e007c;

    public static int k122                                      = 0x7f0e007d;

    public static int k123                                      = 0x7f0e007e;

    public static int k124                                      = 0x7f0e007f;

    public static int k125                                      = 0x7f0e0080;

    public static int k126                                      = 0x7f0e0081;

    public static int k127                                      = 0x7f0e0082;

    public static int k128                                      = 0x7f0e0083;

    public static int k129                                      = 0x7f0e0084;

    public static int k13                                       = 0x7f0e0085;

    public static int k130                                      = 0x7f0e0086;

    public static int k131                                      = 0x7f0e0087;

    public static int k132                                      = 0x7f0e0088;

    public static int k133                                      = 0x7f0e0089;

    public static int k134                                      = 0x7f0e008a;

    public static int k135                                      = 0x7f0e008b;

    public static int k136                                      = 0x7f0e008c;

    public static int k137                                      = 0x7f0e008d;

    public static int k138                                      = 0x7f0e008e;

    public static int k139                                      = 0x7f0e008f;

    public static int k14                                       = 0x7f0e0090;

    public static int k140                                      = 0x7f0e0091;

    public static int k141                                      = 0x7f0e0092;

    public static int k142                                      = 0x7f0e0093;

    public static int k143                                      = 0x7f0e0094;

    public static int k144                                      = 0x7f0e0095;

    public static int k145                                      = 0x7f0e0096;

    public static int k146                                      = 0x7f0e0097;

    public static int k147                                      = 0x7f0e0098;

    public static int k148                                      = 0x7f0e0099;

    public static int k149                                      = 0x7f0e009a;

    /**
     * Same spacing of 11 applies: k15 = 0x7f0e006f + 4 × 11 = 0x7f0e009b, which matches the
     * declared value.
     */
    public static int k15                                       = 0x7f0e009b;

    public static int k150                                      = 0x7f0e009c;

    public static int k151                                      = 0x7f0e009d;

    public static int k152                                      = 0x7f0e009e;

    public static int k153                                      = 0x7f0e009f;

    public static int k154                                      = 0x7f0e00a0;

    public static int k155                                      = 0x7f0e00a1;

    public static int k156                                      = 0x7f0e00a2;

    public static int k157                                      = 0x7f0e00a3;

    public static int k158                                      = 0x7f0e00a4;

    public static int k159                                      = 0x7f0e00a5;

    public static int k16                                       = 0x7f0e00a6;

    public static int k160                                      = 0x7f0e00a7;

    public static int k161                                      = 0x7f0e00a8;

    public static int k162                                      = 0x7f0e00a9;

    public static int k163                                      = 0x7f0e00aa;

    public static int k164                                      = 0x7f0e00ab;

    public static int k165                                      = 0x7f0e00ac;

    public static int k166                                      = 0x7f0e00ad;

    public static int k167                                      = 0x7f0e00ae;

    public static int k168                                      = 0x7f0e00af;

    public static int k169                                      = 0x7f0e00b0;

    public static int k17                                       = 0x7f0e00b1;

    public static int k170                                      = 0x7f0e00b2;

    public static int k171                                      = 0x7f0e00b3;

    public static int k172                                      = 0x7f0e00b4;

    public static int k173                                      = 0x7f0e00b5;

    public static int k174                                      = 0x7f0e00b6;

    public static int k175                                      = 0x7f0e00b7;

    public static int k176                                      = 0x7f0e00b8;

    public static int k177                                      = 0x7f0e00b9;

    public static int k178                                      = 0x7f0e00ba;

    public static int k179                                      = 0x7f0e00bb;

    public static int k18                                       = 0x7f0e00bc;

    public static int k180                                      = 0x7f0e00bd;

    public static int k181                                      = 0x7f0e00be;

    public static int k182                                      = 0x7f0e00bf;

    public static int k183                                      = 0x7f0e00c0;

    public static int k184                                      = 0x7f0e00c1;

    public static int k185                                      = 0x7f0e00c2;

    public static int k186                                      = 0x7f0e00c3;

    public static int k187                                      = 0x7f0e00c4;

    public static int k188                                      = 0x7f0e00c5;

    public static int k189                                      = 0x7f0e00c6;

    public static int k19                                       = 0x7f0e00c7;

    public static int k190                                      = 0x7f0e00c8;

    public static int k191                                      = 0x7f0e00c9;

    public static int k192                                      = 0x7f0e00ca;

    public static int k193                                      = 0x7f0e00cb;

    public static int k194                                      = 0x7f0e00cc;

    public static int k195                                      = 0x7f0e00cd;

    public static int k196                                      = 0x7f0e00ce;

    public static int k197                                      = 0x7f0e00cf;

    public static int k198                                      = 0x7f0e00d0;

    public static int k199                                      = 0x7f0e00d1;

    /**
     * k2 comes only after the whole k1 group: k1, the ten names k10 to k19 and the hundred names
     * k100 to k199, 111 fields in all. So 0x7f0e0063 + 111 = 0x7f0e00d2.
     */
    public static int k2                                        = 0x7f0e00d2;

    /**
     * k20 opens the ten-name group k200 to k209 and sits one step after k2, at 0x7f0e00d3.
     */
    public static int k20                                       = 0x7f0e00d3;

    public static int k200                                      = 0x7f0e00d4;

    public static int k201                                      = 0x7f0e00d5;

    public static int k202                                      = 0x7f0e00d6;

    public static int k203                                      = 0x7f0e00d7;

    public static int k204                                      = 0x7f0e00d8;

    public static int k205                                      = 0x7f0e00d9;

    public static int k206                                      = 0x7f0e00da;

    public static int k207                                      = 0x7f0e00db;

    public static int k208                                      = 0x7f0e00dc;

    public static int k209                                      = 0x7f0e00dd;

    public static int k21                                       = 0x7f0e00de;

    public static int k210                                      = 0x7f0e00df;

    public static int k211                                      = 0x7f0e00e0;

    public static int k212                                      = 0x7f0e00e1;

    public static int k213                                      = 0x7f0e00e2;

    public static int k214                                      = 0x7f0e00e3;

    public static int k215                                      = 0x7f0e00e4;

    public static int k216                                      = 0x7f0e00e5;

    public static int k217                                      = 0x7f0e00e6;

    public static int k218                                      = 0x7f0e00e7;

    public static int k219                                      = 0x7f0e00e8;

    public static int k22                                       = 0x7f0e00e9;

    public static int k220                                      = 0x7f0e00ea;

    public static int k221                                      = 0x7f0e00eb;

    public static int k222                                      = 0x7f0e00ec;

    public static int k223                                      = 0x7f0e00ed;

    public static int k224                                      = 0x7f0e00ee;

    public static int k225                                      = 0x7f0e00ef;

    public static int k226                                      = 0x7f0e00f0;

    public static int k227                                      = 0x7f0e00f1;

    public static int k228                                      = 0x7f0e00f2;

    public static int k229                                      = 0x7f0e00f3;

    public static int k23                                       = 0x7f0e00f4;

    public static int k230                                      = 0x7f0e00f5;

    public static int k231                                      = 0x7f0e00f6;

    public static int k232                                      = 0x7f0e00f7;

    public static int k233                                      = 0x7f0e00f8;

    public static int k234                                      = 0x7f0e00f9;

    public static int k235                                      = 0x7f0e00fa;

    public static int k236                                      = 0x7f0e00fb;

    public static int k237                                      = 0x7f0e00fc;

    public static int k238                                      = 0x7f0e00fd;

    public static int k239                                      = 0x7f0e00fe;

    public static int k24                                       = 0x7f0e00ff;

    public static int k240                                      = 0x7f0e0100;

    public static int k241                                      = 0x7f0e0101;

    public static int k242                                      = 0x7f0e0102;

    public static int k243                                      = 0x7f0e0103;

    public static int k244                                      = 0x7f0e0104;

    public static int k245                                      = 0x7f0e0105;

    public static int k246                                      = 0x7f0e0106;

    public static int k247                                      = 0x7f0e0107;

    public static int k248                                      = 0x7f0e0108;

    public static int k249                                      = 0x7f0e0109;

    public static int k25                                       = 0x7f0e010a;

    public static int k250                                      = 0x7f0e010b;

    public static int k251                                      = 0x7f0e010c;

    public static int k252                                      = 0x7f0e010d;

    public static int k253                                      = 0x7f0e010e;

    public static int k254                                      = 0x7f0e010f;

    public static int k255                                      = 0x7f0e0110;

    public static int k256                                      = 0x7f0e0111;

    public static int k257                                      = 0x7f0e0112;

    public static int k258                                      = 0x7f0e0113;

    public static int k259                                      = 0x7f0e0114;

    public static int k26                                       = 0x7f0e0115;

    public static int k260                                      = 0x7f0e0116;

    public static int k261                                      = 0x7f0e0117;

    public static int k262                                      = 0x7f0e0118;

    public static int k263                                      = 0x7f0e0119;

    public static int k264                                      = 0x7f0e011a;

    public static int k265                                      = 0x7f0e011b;

    public static int k266                                      = 0x7f0e011c;

    public static int k267                                      = 0x7f0e011d;

    public static int k268                                      = 0x7f0e011e;

    public static int k269                                      = 0x7f0e011f;

    public static int k27                                       = 0x7f0e0120;

    public static int k270                                      = 0x7f0e0121;

    public static int k271                                      = 0x7f0e0122;

    public static int k272                                      = 0x7f0e0123;

    public static int k273                                      = 0x7f0e0124;

    public static int k274                                      = 0x7f0e0125;

    public static int k275                                      = 0x7f0e0126;

    public static int k276                                      = 0x7f0e0127;

    public static int k277                                      = 0x7f0e0128;

    public static int k278                                      = 0x7f0e0129;

    public static int k279                                      = 0x7f0e012a;

    public static int k28                                       = 0x7f0e012b;

    public static int k280                                      = 0x7f0e012c;

    public static int k281                                      = 0x7f0e012d;

    public static int k282                                      = 0x7f0e012e;

    public static int k283                                      = 0x7f0e012f;

    public static int k284                                      = 0x7f0e0130;

    public static int k285                                      = 0x7f0e0131;

    public static int k286                                      = 0x7f0e0132;

    public static int k287                                      = 0x7f0e0133;

    public static int k288                                      = 0x7f0e0134;

    public static int k289                                      = 0x7f0e0135;

    public static int k29                                       = 0x7f0e0136;

    public static int k290                                      = 0x7f0e0137;

    public static int k291                                      = 0x7f0e0138;

    public static int k292                                      = 0x7f0e0139;

    public static int k293                                      = 0x7f0e013a;

    public static int k294                                      = 0x7f0e013b;

    public static int k295                                      = 0x7f0e013c;

    public static int k296                                      = 0x7f0e013d;

    public static int k297                                      = 0x7f0e013e;

    public static int k298                                      = 0x7f0e013f;

    public static int k299                                      = 0x7f0e0140;

    /**
     * The k2 group also holds 111 fields, so k3 lands 111 past k2: 0x7f0e00d2 + 0x6f = 0x7f0e0141.
     */
    public static int k3                                        = 0x7f0e0141;

    /**
     * k30 (0x7f0e0142) is followed at once by k300 (0x7f0e0143). The missing blank lines between
     * declarations in this stretch have no effect on the values.
     */
    public static int k30                                       = 0x7f0e0142;
    public static int k300                                      = 0x7f0e0143;
    public static int k301                                      = 0x7f0e0144;
    public static int k302                                      = 0x7f0e0145;
    public static int k303                                      = 0x7f0e0146;
    public static int k304                                      = 0x7f0e0147;
    public static int k305                                      = 0x7f0e0148;
    public static int k306                                      = 0x7f0e0149;
    public static int k307                                      = 0x7f0e014a;
    public static int k308                                      = 0x7f0e014b;
    public static int k309                                      = 0x7f0e014c;

    /**
     * k31 is 11 past k30 (k30 plus k300 to k309): 0x7f0e0142 + 11 = 0x7f0e014d.
     */
    public static int k31                                       = 0x7f0e014d;

    public static int k310                                      = 0x7f0e014e;
    public static int k311                                      = 0x7f0e014f;
    public static int k312                                      = 0x7f0e0150;
    public static int k313                                      = 0x7f0e0151;
    public static int k314                                      = 0x7f0e0152;
    public static int k315                                      = 0x7f0e0153;
    public static int k316                                      = 0x7f0e0154;
    public static int k317                                      = 0x7f0e0155;
    public static int k318                                      = 0x7f0e0156;
    public static int k319                                      = 0x7f0e0157;

    public static int k32                                       = 0x7f0e0158;
    public static int k320                                      = 0x7f0e0159;
    public static int k321                                      = 0x7f0e015a;
    public static int k322                                      = 0x7f0e015b;
    public static int k323                                      = 0x7f0e015c;
    public static int k324                                      = 0x7f0e015d;
    public static int k325                                      = 0x7f0e015e;
    public static int k326                                      = 0x7f0e015f;
    public static int k327                                      = 0x7f0e0160;
    public static int k328                                      = 0x7f0e0161;
    public static int k329                                      = 0x7f0e0162;

    public static int k33                                       = 0x7f0e0163;
    public static int k330                                      = 0x7f0e0164;
    public static int k331                                      = 0x7f0e0165;
    public static int k332                                      = 0x7f0e0166;
    public static int k333                                      = 0x7f0e0167;
    public static int k334                                      = 0x7f0e0168;
    public static int k335                                      = 0x7f0e0169;
    public static int k336                                      = 0x7f0e016a;
    public static int k337                                      = 0x7f0e016b;
    public static int k338                                      = 0x7f0e016c;
    public static int k339                                      = 0x7f0e016d;

    public static int k34                                       = 0x7f0e016e;
    public static int k340                                      = 0x7f0e016f;
    public static int k341                                      = 0x7f0e0170;
    public static int k342                                      = 0x7f0e0171;
    public static int k343                                      = 0x7f0e0172;
    public static int k344                                      = 0x7f0e0173;
    public static int k345                                      = 0x7f0e0174;
    public static int k346                                      = 0x7f0e0175;
    public static int k347                                      = 0x7f0e0176;
    public static int k348                                      = 0x7f0e0177;
    public static int k349                                      = 0x7f0e0178;

    public static int k35                                       = 0x7f0e0179;
    public static int k350                                      = 0x7f0e017a;
    public static int k351                                      = 0x7f0e017b;
    public static int k352                                      = 0x7f0e017c;
    public static int k353                                      = 0x7f0e017d;
    public static int k354                                      = 0x7f0e017e;
    public static int k355                                      = 0x7f0e017f;
    public static int k356                                      = 0x7f0e0180;
    public static int k357                                      = 0x7f0e0181;
    public static int k358                                      = 0x7f0e0182;
    public static int k359                                      = 0x7f0e0183;

    public static int k36                                       = 0x7f0e0184;
    public static int k360                                      = 0x7f0e0185;
    public static int k361                                      = 0x7f0e0186;
    public static int k362                                      = 0x7f0e0187;
    public static int k363                                      = 0x7f0e0188;
    public static int k364                                      = 0x7f0e0189;
    public static int k365                                      = 0x7f0e018a;
    public static int k366                                      = 0x7f0e018b;
    public static int k367                                      = 0x7f0e018c;
    public static int k368                                      = 0x7f0e018d;
    public static int k369                                      = 0x7f0e018e;

    public static int k37                                       = 0x7f0e018f;
    public static int k370                                      = 0x7f0e0190;

    public static int k371                                      = 0x7f0e0191;

    public static int k372                                      = 0x7f0e0192;

    public static int k373                                      = 0x7f0e0193;

    public static int k374                                      = 0x7f0e0194;

    public static int k375                                      = 0x7f0e0195;

    public static int k376                                      = 0x7f0e0196;

    public static int k377                                      = 0x7f0e0197;

    public static int k378                                      = 0x7f0e0198;

    public static int k379                                      = 0x7f0e0199;

    public static int k38                                       = 0x7f0e019a;

    public static int k380                                      = 0x7f0e019b;

    public static int k381                                      = 0x7f0e019c;

    public static int k382                                      = 0x7f0e019d;

    public static int k383                                      = 0x7f0e019e;

    public static int k384                                      = 0x7f0e019f;

    public static int k385                                      = 0x7f0e01a0;

    public static int k386                                      = 0x7f0e01a1;

    public static int k387                                      = 0x7f0e01a2;

    public static int k388                                      = 0x7f0e01a3;

    public static int k389                                      = 0x7f0e01a4;

    public static int k39                                       = 0x7f0e01a5;
    public static int k390                                      = 0x7f0e01a6;
    public static int k391                                      = 0x7f0e01a7;
    public static int k392                                      = 0x7f0e01a8;
    public static int k393                                      = 0x7f0e01a9;
    public static int k394                                      = 0x7f0e01aa;
    public static int k395                                      = 0x7f0e01ab;
    public static int k396                                      = 0x7f0e01ac;
    public static int k397                                      = 0x7f0e01ad;
    public static int k398                                      = 0x7f0e01ae;
    public static int k399                                      = 0x7f0e01af;

    /**
     * One more full group of 111 brings k4 to 0x7f0e0141 + 0x6f = 0x7f0e01b0.
     */
    public static int k4                                        = 0x7f0e01b0;
    public static int k40                                       = 0x7f0e01b1;
    public static int k400                                      = 0x7f0e01b2;
    public static int k401                                      = 0x7f0e01b3;
    public static int k402                                      = 0x7f0e01b4;
    public static int k403                                      = 0x7f0e01b5;
    public static int k404                                      = 0x7f0e01b6;
    public static int k405                                      = 0x7f0e01b7;
    public static int k406                                      = 0x7f0e01b8;
    public static int k407                                      = 0x7f0e01b9;
    public static int k408                                      = 0x7f0e01ba;
    public static int k409                                      = 0x7f0e01bb;

    public static int k41                                       = 0x7f0e01bc;
    public static int k410                                      = 0x7f0e01bd;
    public static int k411                                      = 0x7f0e01be;
    public static int k412                                      = 0x7f0e01bf;
    public static int k413                                      = 0x7f0e01c0;
    public static int k414                                      = 0x7f0e01c1;
    public static int k415                                      = 0x7f0e01c2;
    public static int k416                                      = 0x7f0e01c3;
    public static int k417                                      = 0x7f0e01c4;
    public static int k418                                      = 0x7f0e01c5;
    public static int k419                                      = 0x7f0e01c6;

    public static int k42                                       = 0x7f0e01c7;
    public static int k420                                      = 0x7f0e01c8;
    public static int k421                                      = 0x7f0e01c9;
    public static int k422                                      = 0x7f0e01ca;
    public static int k423                                      = 0x7f0e01cb;
    public static int k424                                      = 0x7f0e01cc;
    public static int k425                                      = 0x7f0e01cd;
    public static int k426                                      = 0x7f0e01ce;
    public static int k427                                      = 0x7f0e01cf;
    public static int k428                                      = 0x7f0e01d0;
    public static int k429                                      = 0x7f0e01d1;

    public static int k43                                       = 0x7f0e01d2;
    public static int k430                                      = 0x7f0e01d3;
    public static int k431                                      = 0x7f0e01d4;
    public static int k432                                      = 0x7f0e01d5;
    public static int k433                                      = 0x7f0e01d6;
    public static int k434                                      = 0x7f0e01d7;
    public static int k435                                      = 0x7f0e01d8;
    public static int k436                                      = 0x7f0e01d9;
    public static int k437                                      = 0x7f0e01da;
    public static int k438                                      = 0x7f0e01db;
    public static int k439                                      = 0x7f0e01dc;

    public static int k44                                       = 0x7f0e01dd;

    public static int k440                                      = 0x7f0e01de;
    public static int k441                                      = 0x7f0e01df;
    public static int k442                                      = 0x7f0e01e0;
    public static int k443                                      = 0x7f0e01e1;
    public static int k444                                      = 0x7f0e01e2;
    public static int k445                                      = 0x7f0e01e3;
    public static int k446                                      = 0x7f0e01e4;
    public static int k447                                      = 0x7f0e01e5;
    public static int k448                                      = 0x7f0e01e6;
    public static int k449                                      = 0x7f0e01e7;

    public static int k45                                       = 0x7f0e01e8;
    public static int k450                                      = 0x7f0e01e9;
    public static int k451                                      = 0x7f0e01ea;
    public static int k452                                      = 0x7f0e01eb;
    public static int k453                                      = 0x7f0e01ec;
    public static int k454                                      = 0x7f0e01ed;
    public static int k455                                      = 0x7f0e01ee;
    public static int k456                                      = 0x7f0e01ef;
    public static int k457                                      = 0x7f0e01f0;
    public static int k458                                      = 0x7f0e01f1;
    public static int k459                                      = 0x7f0e01f2;

    public static int k46                                       = 0x7f0e01f3;
    public static int k460                                      = 0x7f0e01f4;
    public static int k461                                      = 0x7f0e01f5;
    public static int k462                                      = 0x7f0e01f6;
    public static int k463                                      = 0x7f0e01f7;
    public static int k464                                      = 0x7f0e01f8;
    public static int k465                                      = 0x7f0e01f9;
    public static int k466                                      = 0x7f0e01fa;
    public static int k467                                      = 0x7f0e01fb;
    public static int k468                                      = 0x7f0e01fc;
    public static int k469                                      = 0x7f0e01fd;

    public static int k47                                       = 0x7f0e01fe;
    public static int k470                                      = 0x7f0e01ff;
    public static int k471                                      = 0x7f0e0200;
    public static int k472                                      = 0x7f0e0201;
    public static int k473                                      = 0x7f0e0202;
    public static int k474                                      = 0x7f0e0203;
    public static int k475                                      = 0x7f0e0204;
    public static int k476                                      = 0x7f0e0205;
    public static int k477                                      = 0x7f0e0206;
    public static int k478                                      = 0x7f0e0207;
    public static int k479                                      = 0x7f0e0208;

    public static int k48                                       = 0x7f0e0209;
    public static int k480                                      = 0x7f0e020a;
    public static int k481                                      = 0x7f0e020b;
    public static int k482                                      = 0x7f0e020c;
    public static int k483                                      = 0x7f0e020d;
    public static int k484                                      = 0x7f0e020e;
    public static int k485                                      = 0x7f0e020f;
    public static int k486                                      = 0x7f0e0210;
    public static int k487                                      = 0x7f0e0211;
    public static int k488                                      = 0x7f0e0212;
    public static int k489                                      = 0x7f0e0213;

    public static int k49                                       = 0x7f0e0214;
    public static int k490                                      = 0x7f0e0215;
    public static int k491                                      = 0x7f0e0216;
    public static int k492                                      = 0x7f0e0217;
    public static int k493                                      = 0x7f0e0218;
    public static int k494                                      = 0x7f0e0219;
    public static int k495                                      = 0x7f0e021a;
    public static int k496                                      = 0x7f0e021b;
    public static int k497                                      = 0x7f0e021c;
    public static int k498                                      = 0x7f0e021d;
    public static int k499                                      = 0x7f0e021e;

    /**
     * k5 = 0x7f0e01b0 + 0x6f = 0x7f0e021f. The k4 group is also complete, from k4 through k499.
     */
    public static int k5                                        = 0x7f0e021f;
    public static int k50                                       = 0x7f0e0220;

    public static int k500                                      = 0x7f0e0221;
    public static int k501                                      = 0x7f0e0222;
    public static int k502                                      = 0x7f0e0223;
    public static int k503                                      = 0x7f0e0224;
    public static int k504                                      = 0x7f0e0225;
    public static int k505                                      = 0x7f0e0226;
    public static int k506                                      = 0x7f0e0227;
    public static int k507                                      = 0x7f0e0228;
    public static int k508                                      = 0x7f0e0229;
    public static int k509                                      = 0x7f0e022a;

    public static int k51                                       = 0x7f0e022b;
    public static int k510                                      = 0x7f0e022c;
    public static int k511                                      = 0x7f0e022d;
    public static int k512                                      = 0x7f0e022e;
    public static int k513                                      = 0x7f0e022f;
    public static int k514                                      = 0x7f0e0230;
    public static int k515                                      = 0x7f0e0231;
    public static int k516                                      = 0x7f0e0232;
    public static int k517                                      = 0x7f0e0233;
    public static int k518                                      = 0x7f0e0234;
    public static int k519                                      = 0x7f0e0235;

    public static int k52                                       = 0x7f0e0236;
    public static int k520                                      = 0x7f0e0237;
    public static int k521                                      = 0x7f0e0238;
    public static int k522                                      = 0x7f0e0239;
    public static int k523                                      = 0x7f0e023a;
    public static int k524                                      = 0x7f0e023b;
    public static int k525                                      = 0x7f0e023c;
    public static int k526                                      = 0x7f0e023d;
    public static int k527                                      = 0x7f0e023e;
    public static int k528                                      = 0x7f0e023f;
    public static int k529                                      = 0x7f0e0240;

    public static int k53                                       = 0x7f0e0241;
    public static int k530                                      = 0x7f0e0242;
    public static int k531                                      = 0x7f0e0243;
    public static int k532                                      = 0x7f0e0244;
    public static int k533                                      = 0x7f0e0245;
    public static int k534                                      = 0x7f0e0246;
    public static int k535                                      = 0x7f0e0247;
    public static int k536                                      = 0x7f0e0248;
    public static int k537                                      = 0x7f0e0249;
    public static int k538                                      = 0x7f0e024a;
    public static int k539                                      = 0x7f0e024b;

    public static int k54                                       = 0x7f0e024c;
    public static int k540                                      = 0x7f0e024d;
    public static int k541                                      = 0x7f0e024e;
    public static int k542                                      = 0x7f0e024f;
    public static int k543                                      = 0x7f0e0250;
    public static int k544                                      = 0x7f0e0251;
    public static int k545                                      = 0x7f0e0252;
    public static int k546                                      = 0x7f0e0253;
    public static int k547                                      = 0x7f0e0254;
    public static int k548                                      = 0x7f0e0255;
    public static int k549                                      = 0x7f0e0256;

    public static int k55                                       = 0x7f0e0257;
    public static int k550                                      = 0x7f0e0258;
    public static int k551                                      = 0x7f0e0259;
    public static int k552                                      = 0x7f0e025a;
    public static int k553                                      = 0x7f0e025b;
    public static int k554                                      = 0x7f0e025c;
    public static int k555                                      = 0x7f0e025d;
    public static int k556                                      = 0x7f0e025e;
    public static int k557                                      = 0x7f0e025f;
    public static int k558                                      = 0x7f0e0260;
    public static int k559                                      = 0x7f0e0261;

    public static int k56                                       = 0x7f0e0262;
    public static int k560                                      = 0x7f0e0263;
    public static int k561                                      = 0x7f0e0264;
    public static int k562                                      = 0x7f0e0265;
    public static int k563                                      = 0x7f0e0266;
    public static int k564                                      = 0x7f0e0267;
    public static int k565                                      = 0x7f0e0268;
    public static int k566                                      = 0x7f0e0269;
    public static int k567                                      = 0x7f0e026a;
    public static int k568                                      = 0x7f0e026b;
    public static int k569                                      = 0x7f0e026c;

    public static int k57                                       = 0x7f0e026d;

    public static int k570                                      = 0x7f0e026e;
    public static int k571                                      = 0x7f0e026f;
    public static int k572                                      = 0x7f0e0270;
    public static int k573                                      = 0x7f0e0271;
    public static int k574                                      = 0x7f0e0272;
    public static int k575                                      = 0x7f0e0273;
    public static int k576                                      = 0x7f0e0274;
    public static int k577                                      = 0x7f0e0275;
    public static int k578                                      = 0x7f0e0276;
    public static int k579                                      = 0x7f0e0277;

    public static int k58                                       = 0x7f0e0278;
    public static int k580                                      = 0x7f0e0279;
    public static int k581                                      = 0x7f0e027a;
    public static int k582                                      = 0x7f0e027b;
    public static int k583                                      = 0x7f0e027c;
    public static int k584                                      = 0x7f0e027d;
    public static int k585                                      = 0x7f0e027e;
    public static int k586                                      = 0x7f0e027f;
    public static int k587                                      = 0x7f0e0280;
    public static int k588                                      = 0x7f0e0281;
    public static int k589                                      = 0x7f0e0282;

    public static int k59                                       = 0x7f0e0283;
    public static int k590                                      = 0x7f0e0284;
    public static int k591                                      = 0x7f0e0285;
    public static int k592                                      = 0x7f0e0286;
    public static int k593                                      = 0x7f0e0287;
    public static int k594                                      = 0x7f0e0288;
    public static int k595                                      = 0x7f0e0289;
    public static int k596                                      = 0x7f0e028a;
    public static int k597                                      = 0x7f0e028b;
    public static int k598                                      = 0x7f0e028c;
    public static int k599                                      = 0x7f0e028d;

    /**
     * k6 = 0x7f0e021f + 0x6f = 0x7f0e028e. This is the last group to contain three-digit names.
     */
    public static int k6                                        = 0x7f0e028e;
    public static int k60                                       = 0x7f0e028f;
    public static int k600                                      = 0x7f0e0290;
    public static int k601                                      = 0x7f0e0291;
    public static int k602                                      = 0x7f0e0292;
    public static int k603                                      = 0x7f0e0293;
    public static int k604                                      = 0x7f0e0294;
    public static int k605                                      = 0x7f0e0295;
    public static int k606                                      = 0x7f0e0296;
    public static int k607                                      = 0x7f0e0297;
    public static int k608                                      = 0x7f0e0298;
    public static int k609                                      = 0x7f0e0299;

    public static int k61                                       = 0x7f0e029a;
    public static int k610                                      = 0x7f0e029b;
    public static int k611                                      = 0x7f0e029c;
    public static int k612                                      = 0x7f0e029d;
    public static int k613                                      = 0x7f0e029e;
    public static int k614                                      = 0x7f0e029f;
    public static int k615                                      = 0x7f0e02a0;
    public static int k616                                      = 0x7f0e02a1;
    public static int k617                                      = 0x7f0e02a2;
    public static int k618                                      = 0x7f0e02a3;
    public static int k619                                      = 0x7f0e02a4;

    public static int k62                                       = 0x7f0e02a5;
    public static int k620                                      = 0x7f0e02a6;
    public static int k621                                      = 0x7f0e02a7;
    public static int k622                                      = 0x7f0e02a8;
    public static int k623                                      = 0x7f0e02a9;
    public static int k624                                      = 0x7f0e02aa;
    public static int k625                                      = 0x7f0e02ab;
    public static int k626                                      = 0x7f0e02ac;
    public static int k627                                      = 0x7f0e02ad;
    public static int k628                                      = 0x7f0e02ae;
    public static int k629                                      = 0x7f0e02af;

    public static int k63                                       = 0x7f0e02b0;
    public static int k630                                      = 0x7f0e02b1;
    public static int k631                                      = 0x7f0e02b2;
    public static int k632                                      = 0x7f0e02b3;
    public static int k633                                      = 0x7f0e02b4;
    public static int k634                                      = 0x7f0e02b5;
    public static int k635                                      = 0x7f0e02b6;
    public static int k636                                      = 0x7f0e02b7;
    public static int k637                                      = 0x7f0e02b8;
    public static int k638                                      = 0x7f0e02b9;
    public static int k639                                      = 0x7f0e02ba;

    public static int k64                                       = 0x7f0e02bb;
    public static int k640                                      = 0x7f0e02bc;
    public static int k641                                      = 0x7f0e02bd;
    public static int k642                                      = 0x7f0e02be;
    public static int k643                                      = 0x7f0e02bf;
    public static int k644                                      = 0x7f0e02c0;
    public static int k645                                      = 0x7f0e02c1;
    public static int k646                                      = 0x7f0e02c2;
    public static int k647                                      = 0x7f0e02c3;
    public static int k648                                      = 0x7f0e02c4;
    public static int k649                                      = 0x7f0e02c5;

    public static int k65                                       = 0x7f0e02c6;
    public static int k650                                      = 0x7f0e02c7;
    public static int k651                                      = 0x7f0e02c8;
    public static int k652                                      = 0x7f0e02c9;
    public static int k653                                      = 0x7f0e02ca;
    public static int k654                                      = 0x7f0e02cb;
    public static int k655                                      = 0x7f0e02cc;
    public static int k656                                      = 0x7f0e02cd;
    public static int k657                                      = 0x7f0e02ce;
    public static int k658                                      = 0x7f0e02cf;
    public static int k659                                      = 0x7f0e02d0;

    public static int k66                                       = 0x7f0e02d1;
    public static int k660                                      = 0x7f0e02d2;
    public static int k661                                      = 0x7f0e02d3;
    public static int k662                                      = 0x7f0e02d4;
    public static int k663                                      = 0x7f0e02d5;
    public static int k664                                      = 0x7f0e02d6;
    public static int k665                                      = 0x7f0e02d7;
    public static int k666                                      = 0x7f0e02d8;
    public static int k667                                      = 0x7f0e02d9;
    public static int k668                                      = 0x7f0e02da;
    public static int k669                                      = 0x7f0e02db;

    public static int k67                                       = 0x7f0e02dc;
    public static int k670                                      = 0x7f0e02dd;
    public static int k671                                      = 0x7f0e02de;
    public static int k672                                      = 0x7f0e02df;
    public static int k673                                      = 0x7f0e02e0;
    public static int k674                                      = 0x7f0e02e1;
    public static int k675                                      = 0x7f0e02e2;
    public static int k676                                      = 0x7f0e02e3;
    public static int k677                                      = 0x7f0e02e4;
    public static int k678                                      = 0x7f0e02e5;
    public static int k679                                      = 0x7f0e02e6;

    public static int k68                                       = 0x7f0e02e7;
    public static int k680                                      = 0x7f0e02e8;
    public static int k681                                      = 0x7f0e02e9;
    public static int k682                                      = 0x7f0e02ea;
    public static int k683                                      = 0x7f0e02eb;
    public static int k684                                      = 0x7f0e02ec;
    public static int k685                                      = 0x7f0e02ed;
    public static int k686                                      = 0x7f0e02ee;
    public static int k687                                      = 0x7f0e02ef;
    public static int k688                                      = 0x7f0e02f0;
    public static int k689                                      = 0x7f0e02f1;

    public static int k69                                       = 0x7f0e02f2;
    public static int k690                                      = 0x7f0e02f3;
    public static int k691                                      = 0x7f0e02f4;
    public static int k692                                      = 0x7f0e02f5;
    public static int k693                                      = 0x7f0e02f6;
    public static int k694                                      = 0x7f0e02f7;
    public static int k695                                      = 0x7f0e02f8;
    public static int k696                                      = 0x7f0e02f9;
    /**
     * k697 is the highest suffix. Because the six-hundreds stop here, the k6 group holds 1 + 10 +
     * 98 = 109 fields rather than 111. So k7 lands at 0x7f0e028e + 0x6d = 0x7f0e02fb, not
     * 0x7f0e02fd.
     */
    public static int k697                                      = 0x7f0e02fa;

    /**
     * With no three-digit names from k700 upward, the k7 group holds only k7 and k70 to k79, 11
     * fields. Here the numeric suffix and the position agree again within the group.
     */
    public static int k7                                        = 0x7f0e02fb;
    public static int k70                                       = 0x7f0e02fc;
    public static int k71                                       = 0x7f0e02fd;
    public static int k72                                       = 0x7f0e02fe;
    public static int k73                                       = 0x7f0e02ff;
    public static int k74                                       = 0x7f0e0300;
    public static int k75                                       = 0x7f0e0301;
    public static int k76                                       = 0x7f0e0302;
    public static int k77                                       = 0x7f0e0303;
    public static int k78                                       = 0x7f0e0304;
    public static int k79                                       = 0x7f0e0305;

    /**
     * k8 = 0x7f0e02fb + 11 = 0x7f0e0306, the eleven being k7 and k70 to k79.
     */
    public static int k8                                        = 0x7f0e0306;
    public static int k80                                       = 0x7f0e0307;
    public static int k81                                       = 0x7f0e0308;
    public static int k82                                       = 0x7f0e0309;
    public static int k83                                       = 0x7f0e030a;
    public static int k84                                       = 0x7f0e030b;
    public static int k85                                       = 0x7f0e030c;
    public static int k86                                       = 0x7f0e030d;
    public static int k87                                       = 0x7f0e030e;
    public static int k88                                       = 0x7f0e030f;
    public static int k89                                       = 0x7f0e0310;

    /**
     * k9 = 0x7f0e0306 + 11 = 0x7f0e0311, after k8 and k80 to k89.
     */
    public static int k9                                        = 0x7f0e0311;
    public static int k90                                       = 0x7f0e0312;
    public static int k91                                       = 0x7f0e0313;
    public static int k92                                       = 0x7f0e0314;
    public static int k93                                       = 0x7f0e0315;
    public static int k94                                       = 0x7f0e0316;
    public static int k95                                       = 0x7f0e0317;
    public static int k96                                       = 0x7f0e0318;
    public static int k97                                       = 0x7f0e0319;
    public static int k98                                       = 0x7f0e031a;
    /**
     * Last of the k family at 0x7f0e031b. The group sizes check out: 5 × 111 + 109 + 3 × 11 = 697
     * fields, and 0x7f0e0063 + 697 = 0x7f0e031c, the next value, with no gap.
     */
    public static int k99                                       = 0x7f0e031b;

    /**
     * Digits have lower codes than letters, so every k name with a digit after the k comes before
     * any name starting kl. This one takes 0x7f0e031c, one past k99.
     */
    public static int klub432                                    = 0x7f0e031c;
    public static int kluby4                                     = 0x7f0e031d;
    /**
     * The same prefix rule gives komunikat1, komunikat11, komunikat2 at 0x7f0e031e, 0x7f0e031f and
     * 0x7f0e0320. The digits are compared as characters, not as numbers.
     */
    public static int komunikat1                                 = 0x7f0e031e;
    public static int komunikat11                                = 0x7f0e031f;
    public static int komunikat2                                 = 0x7f0e0320;
    public static int koniecczasu                                = 0x7f0e0321;
    /**
     * koszt1 to koszt3 take 0x7f0e0322 to 0x7f0e0324 in suffix order. kraj follows because its
     * second letter 'r' is above 'o'.
     */
    public static int koszt1                                     = 0x7f0e0322;
    public static int koszt2                                     = 0x7f0e0323;
    public static int koszt3                                     = 0x7f0e0324;
    public static int kraj                                       = 0x7f0e0325;
    public static int kup                                        = 0x7f0e0326;
    /**
     * ladowanie comes before liga ('a' below 'i'), and liga before ligi4 because they part at 'a'
     * versus 'i'. The values are 0x7f0e0327 to 0x7f0e0329.
     */
    public static int ladowanie                                  = 0x7f0e0327;
    public static int liga                                       = 0x7f0e0328;
    public static int ligi4                                      = 0x7f0e0329;
    /**
     * The sixteen litera fields fill 0x7f0e032a to 0x7f0e0339. litera1 is followed by litera10 to
     * litera16, so litera2 comes 8 places later, at 0x7f0e032a + 8 = 0x7f0e0332.
     */
    public static int litera1                                    = 0x7f0e032a;
    public static int litera10                                   = 0x7f0e032b;
    public static int litera11                                   = 0x7f0e032c;
    public static int litera12                                   = 0x7f0e032d;
    public static int litera13                                   = 0x7f0e032e;
    public static int litera14                                   = 0x7f0e032f;
    public static int litera15                                   = 0x7f0e0330;
    public static int litera16                                   = 0x7f0e0331;
    /**
     * With no litera20 or higher, litera2 to litera9 sit one step apart from 0x7f0e0332 to
     * 0x7f0e0339. Here suffix and position line up.
     */
    public static int litera2                                    = 0x7f0e0332;
    public static int litera3                                    = 0x7f0e0333;
    public static int litera4                                    = 0x7f0e0334;
    public static int litera5                                    = 0x7f0e0335;
    public static int litera6                                    = 0x7f0e0336;
    public static int litera7                                    = 0x7f0e0337;
    public static int litera8                                    = 0x7f0e0338;
    public static int litera9                                    = 0x7f0e0339;
    /**
     * logo1 to logo3 take 0x7f0e033a to 0x7f0e033c. miasto follows since 'i' is above 'o'? No: it
     * starts with 'm', above 'l', so it comes after every l name.
     */
    public static int logo1                                      = 0x7f0e033a;
    public static int logo2                                      = 0x7f0e033b;
    public static int logo3                                      = 0x7f0e033c;
    public static int miasto                                     = 0x7f0e033d;
    /**
     * msg_token_fmt precedes myslnik because the names part at the second letter, 's' versus 'y';
     * the later underscore plays no part. The values are 0x7f0e033e and 0x7f0e033f.
     */
    public static int msg_token_fmt                              = 0x7f0e033e;
    public static int myslnik                                    = 0x7f0e033f;
    /**
     * The nagroda names run nagroda, nagroda1, nagroda28dni, nagroda28dni1, nagroda7dni,
     * nagroda7dni1. The bare name comes first, then the names split on '1' < '2' < '7', and a name
     * sorts before the same name with a 1 added. That gives 0x7f0e0340 to 0x7f0e0345 in that
     * order.
     */
    public static int nagroda                                    = 0x7f0e0340;
    public static int nagroda1                                   = 0x7f0e0341;
    public static int nagroda28dni                               = 0x7f0e0342;
    public static int nagroda28dni1                              = 0x7f0e0343;
    public static int nagroda7dni                                = 0x7f0e0344;
    public static int nagroda7dni1                               = 0x7f0e0345;
    /**
     * naszeapki at 0x7f0e0346 ends a long unbroken run. nazwa is at 0x7f0e034a, so 0x7f0e0347 to
     * 0x7f0e0349 are unused.
     */
    public static int naszeapki                                  = 0x7f0e0346;
    public static int nazwa                                      = 0x7f0e034a;
    public static int nie                                        = 0x7f0e034b;
    public static int niemiecki                                  = 0x7f0e034c;
    /**
     * niewykorzystane at 0x7f0e034d is followed by obejrzyj at 0x7f0e0351, leaving three values,
     * 0x7f0e034e to 0x7f0e0350, unused.
     */
    public static int niewykorzystane                            = 0x7f0e034d;
    public static int obejrzyj                                   = 0x7f0e0351;
    public static int obserwuj                                   = 0x7f0e0352;
    /**
     * ocen, ocen1 and ocenapke follow the digit-before-letter rule. They take 0x7f0e0353,
     * 0x7f0e0354 and 0x7f0e0355.
     */
    public static int ocen                                       = 0x7f0e0353;
    public static int ocen1                                      = 0x7f0e0354;
    public static int ocenapke                                   = 0x7f0e0355;
    public static int odbierz                                    = 0x7f0e0356;
    /**
     * odblokowany sorts before odblokowanypoziom, and odgadniete before odgadnieteherby, because a
     * name that is a prefix of another comes first. The four take 0x7f0e0357 to 0x7f0e035a.
     */
    public static int odblokowany                                = 0x7f0e0357;
    public static int odblokowanypoziom                          = 0x7f0e0358;
    public static int odgadniete                                 = 0x7f0e0359;
    public static int odgadnieteherby                            = 0x7f0e035a;
    /**
     * Follows a gap of eight: odgadnieteherby is at 0x7f0e035a and this field at 0x7f0e0363, so
     * 0x7f0e035b to 0x7f0e0362 go unused.
     */
    public static int oswiadczenie                               = 0x7f0e0363;
    /**
     * In the plus family, names with a digit after plus come first and are ordered character by
     * character: plus1, plus10, plus180, plus180cena, plus2, plus4, plus5, plus500, plus500cena,
     * plus90, plus90cena. They take 0x7f0e0364 to 0x7f0e036e.
     */
    public static int plus1                                      = 0x7f0e0364;
    public static int plus10                                     = 0x7f0e0365;
    public static int plus180                                    = 0x7f0e0366;
    /**
     * plus180cena sits directly after plus180 because it extends that name. The same holds for
     * plus500cena and plus90cena, each one step above its shorter partner.
     */
    public static int plus180cena                                = 0x7f0e0367;
    public static int plus2                                      = 0x7f0e0368;
    public static int plus4                                      = 0x7f0e0369;
    public static int plus5                                      = 0x7f0e036a;
    public static int plus500                                    = 0x7f0e036b;
    public static int plus500cena                                = 0x7f0e036c;
    public static int plus90                                     = 0x7f0e036d;
    public static int plus90cena                                 = 0x7f0e036e;
    /**
     * The plus names with a letter after plus come after every digit one, because digits sort
     * first. Here plusmiesiac, plustydzien and pluswsk take 0x7f0e036f to 0x7f0e0371.
     */
    public static int plusmiesiac                                = 0x7f0e036f;
    public static int plustydzien                                = 0x7f0e0370;
    public static int pluswsk                                    = 0x7f0e0371;
    public static int pobierzapp                                 = 0x7f0e0372;
    public static int polski                                     = 0x7f0e0373;
    /**
     * polubb comes before the three longer polubna names because at the sixth character 'b' is
     * below 'n'. The four take 0x7f0e0374 to 0x7f0e0377.
     */
    public static int polubb                                     = 0x7f0e0374;
    public static int polubnafacebooku                           = 0x7f0e0375;
    public static int polubnainstagramie                         = 0x7f0e0376;
    public static int polubnatwitterze                           = 0x7f0e0377;
    /**
     * portugalski_br precedes portugalski_pt ('b' below 'p'), at 0x7f0e0378 and 0x7f0e0379.
     */
    public static int portugalski_br                             = 0x7f0e0378;
    public static int portugalski_pt                             = 0x7f0e0379;
    /**
     * powrotdomenu comes before poziom because the names part at the third letter, 'w' versus 'z'.
     */
    public static int powrotdomenu                               = 0x7f0e037a;
    /**
     * The poziom family holds the bare name plus poziom1 to poziom29, thirty fields on 0x7f0e037b
     * to 0x7f0e0398. The bare name takes the lowest value, since a prefix sorts first.
     */
    public static int poziom                                     = 0x7f0e037b;
    public static int poziom1                                    = 0x7f0e037c;
    public static int poziom10                                   = 0x7f0e037d;
    public static int poziom11                                   = 0x7f0e037e;
    public static int poziom12                                   = 0x7f0e037f;
    public static int poziom13                                   = 0x7f0e0380;
    public static int poziom14                                   = 0x7f0e0381;
    public static int poziom15                                   = 0x7f0e0382;
    public static int poziom16                                   = 0x7f0e0383;
    public static int poziom17                                   = 0x7f0e0384;
    public static int poziom18                                   = 0x7f0e0385;
    public static int poziom19                                   = 0x7f0e0386;
    /**
     * poziom2 sits after poziom1 and poziom10 to poziom19, so it is 11 past poziom1: 0x7f0e037c +
     * 11 = 0x7f0e0387.
     */
    public static int poziom2                                    = 0x7f0e0387;
    public static int poziom20                                   = 0x7f0e0388;
    public static int poziom21                                   = 0x7f0e0389;
    public static int poziom22                                   = 0x7f0e038a;
    public static int poziom23                                   = 0x7f0e038b;
    public static int poziom24                                   = 0x7f0e038c;
    public static int poziom25                                   = 0x7f0e038d;
    public static int poziom26                                   = 0x7f0e038e;
    public static int poziom27                                   = 0x7f0e038f;
    public static int poziom28                                   = 0x7f0e0390;
    public static int poziom29                                   = 0x7f0e0391;
    /**
     * poziom3 is 11 past poziom2 (poziom2 plus poziom20 to poziom29), at 0x7f0e0392. With no
     * poziom30 or higher, poziom4 to poziom9 then follow one step apart.
     */
    public static int poziom3                                    = 0x7f0e0392;
    public static int poziom4                                    = 0x7f0e0393;
    public static int poziom5                                    = 0x7f0e0394;
    public static int poziom6                                    = 0x7f0e0395;
    public static int poziom7                                    = 0x7f0e0396;
    public static int poziom8                                    = 0x7f0e0397;
    public static int poziom9                                    = 0x7f0e0398;
    /**
     * project_id comes before proszeocen because they part at the fourth letter, 'j' versus 's',
     * and sits at 0x7f0e0399 right after poziom9.
     */
    public static int project_id                                 = 0x7f0e0399;
    public static int proszeocen                                 = 0x7f0e039a;
    public static int resetowanie                                = 0x7f0e039b;
    /**
     * rok at 0x7f0e039c is followed by serce at 0x7f0e03a5. The eight values 0x7f0e039d to
     * 0x7f0e03a4 are unused.
     */
    public static int rok                                        = 0x7f0e039c;
    public static int serce                                      = 0x7f0e03a5;
    public static int sklep                                      = 0x7f0e03a6;
    public static int sprawdzneta                                = 0x7f0e03a7;
    /**
     * sprobuj, sprobuj28dni, sprobuj7dni and sprobujut keep the same rules: prefix first, then '2'
     * < '7', then digits before 'u'. The values are 0x7f0e03a8 to 0x7f0e03ab.
     */
    public static int sprobuj                                    = 0x7f0e03a8;
    public static int sprobuj28dni                               = 0x7f0e03a9;
    public static int sprobuj7dni                                = 0x7f0e03aa;
    public static int sprobujut                                  = 0x7f0e03ab;
    public static int stadion                                    = 0x7f0e03ac;
    /**
     * start at 0x7f0e03ad is followed by statystyki at 0x7f0e03af, so the single value 0x7f0e03ae
     * belongs to no field.
     */
    public static int start                                      = 0x7f0e03ad;
    public static int statystyki                                 = 0x7f0e03af;
    public static int strzalka                                   = 0x7f0e03b0;
    public static int tak                                        = 0x7f0e03b1;
    public static int trening                                    = 0x7f0e03b2;
    public static int twojwynik                                  = 0x7f0e03b3;
    public static int ukladankizliter                            = 0x7f0e03b4;
    /**
     * ustawienia at 0x7f0e03b5 is followed by wibracjeoff at 0x7f0e03b7, leaving 0x7f0e03b6
     * unused.
     */
    public static int ustawienia                                 = 0x7f0e03b5;
    /**
     * wibracjeoff precedes wibracjeon because, after the shared wibracjeo, 'f' is below 'n'. This
     * matches the dzwiekoff and dzwiekon pair earlier.
     */
    public static int wibracjeoff                                = 0x7f0e03b7;
    public static int wibracjeon                                 = 0x7f0e03b8;
    public static int wiecej                                     = 0x7f0e03b9;
    public static int wloski                                     = 0x7f0e03ba;
    /**
     * wskazowek comes before wskazowki because they part at 'e' versus 'i'. They take 0x7f0e03bb
     * and 0x7f0e03bc.
     */
    public static int wskazowek                                  = 0x7f0e03bb;
    public static int wskazowki                                  = 0x7f0e03bc;
    public static int wyjscie                                    = 0x7f0e03bd;
    /**
     * wykorzystajwskaz1 to wykorzystajwskaz4 take 0x7f0e03be to 0x7f0e03c1. wykorzystane follows
     * them because, after wykorzysta, 'j' is below 'n'.
     */
    public static int wykorzystajwskaz1                          = 0x7f0e03be;
    public static int wykorzystajwskaz2                          = 0x7f0e03bf;
    public static int wykorzystajwskaz3                          = 0x7f0e03c0;
    public static int wykorzystajwskaz4                          = 0x7f0e03c1;
    public static int wykorzystane                               = 0x7f0e03c2;
    public static int zagrajponownie                             = 0x7f0e03c3;
    public static int zamknij                                    = 0x7f0e03c4;
    /**
     * zero24 falls between zamknij and zobaczreklame, since its second letter 'e' is above 'a' and
     * below 'o'. It takes 0x7f0e03c5.
     */
    public static int zero24                                     = 0x7f0e03c5;
    /**
     * zobaczreklame and zobaczreklame1 take 0x7f0e03c6 and 0x7f0e03c7, the bare name first.
     */
    public static int zobaczreklame                              = 0x7f0e03c6;
    public static int zobaczreklame1                             = 0x7f0e03c7;
    public static int zresetuj                                   = 0x7f0e03c8;
    /**
     * Highest value in the table, 0x7f0e03c9. From 0x7f0e0000 to here there are 970 values. The
     * ten gaps in the list leave 28 + 7 + 19 + 4 + 3 + 3 + 8 + 8 + 1 + 1 = 82 of them unused, so
     * 888 fields are declared.
     */
    public static int zrobione                                   = 0x7f0e03c9;
}
