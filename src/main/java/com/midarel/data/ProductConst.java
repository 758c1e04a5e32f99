package com.midarel.data;

/**
 * Tab keywords of the product market screens. Entry 0 is the unfiltered tab; the others are the
 * search keywords of their tabs. The screens compare the arrays by reference.
 */
public class ProductConst {

    /** 现货 */
    public static final String[] KEYWORDS_XH = {"全部", "棉布", "涤纶", "雪纺", "牛仔", "针织"};
    /** 面料加工 */
    public static final String[] KEYWORDS_MLJG = {"全部", "印花", "染色", "刺绣", "复合", "涂层"};
    /** 坯布 */
    public static final String[] KEYWORDS_PB = {"全部", "棉坯布", "涤纶坯布", "人棉坯布", "麻坯布"};
    /** 材料 */
    public static final String[] KEYWORDS_CLCS = {"全部", "纱线", "化纤", "染料"};
    /** 其他: a single tab (its tab strip is hidden) */
    public static final String[] KEYWORDS_QT = {"全部"};
    /** 辅料: tab titles and the category code of each tab (tab 0 takes the screen's own code) */
    public static final String[] KEYWORDS_FL = {"全部"};
    public static final String[] CATECODE_FL = {"008"};
}
