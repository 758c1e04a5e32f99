/*
 * Aggregates one page's data: an advertisement list, a BusInfo block, a MapInfo block, a list of
 * nested MarketInfo entries and a TopInfo block. Each nested type is a static bean, so it can be
 * created without an outer instance. All fields start null, and the setters keep the references
 * they are given.
 */
package com.midarel.model.market;

import com.midarel.model.adv.YellowPageAdvertiseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GotoQfcInfo implements Serializable {
    /**
     * Declared as ArrayList rather than List, so the setter only accepts that concrete type; a
     * plain List must first be copied into one.
     */
    private ArrayList<YellowPageAdvertiseInfo> advlist;
    private BusInfo busInfo;
    private MapInfo map;
    /**
     * Inside this class the simple name MarketInfo already means the nested type, which shadows
     * the package's top-level MarketInfo; the qualifier just makes that plain.
     */
    private List<GotoQfcInfo.MarketInfo> marketList;
    private TopInfo top;

    public ArrayList<YellowPageAdvertiseInfo> getAdvlist() {
        return advlist;
    }

    public void setAdvlist(ArrayList<YellowPageAdvertiseInfo> advlist) {
        this.advlist = advlist;
    }

    public BusInfo getBusInfo() {
        return busInfo;
    }

    public void setBusInfo(BusInfo busInfo) {
        this.busInfo = busInfo;
    }

    public MapInfo getMap() {
        return map;
    }

    public void setMap(MapInfo map) {
        this.map = map;
    }

    public List<GotoQfcInfo.MarketInfo> getMarketList() {
        return marketList;
    }

    public void setMarketList(List<GotoQfcInfo.MarketInfo> marketList) {
        this.marketList = marketList;
    }

    public TopInfo getTop() {
        return top;
    }

    public void setTop(TopInfo top) {
        this.top = top;
    }

    /**
     * A titled block with an icon and a list of LabelInfo label/value pairs.
     */
    public static class BusInfo implements Serializable {
        private String icon;
        private List<LabelInfo> labelList;
        private String title;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<LabelInfo> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelInfo> labelList) {
            this.labelList = labelList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * An icon plus a list of image URL strings, kept as given.
     */
    public static class MapInfo implements Serializable {
        private String icon;
        private List<String> imgUrlList;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public void setImgUrlList(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }
    }

    /**
     * Shares its simple name with the package's top-level MarketInfo but holds only an id and a
     * name. Code outside this class needs the GotoQfcInfo qualifier to keep the two apart.
     */
    public static class MarketInfo implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Unlike BusInfo, its labelList holds bare strings rather than LabelInfo pairs.
     */
    public static class TopInfo implements Serializable {
        private String info;
        private List<String> labelList;
        private String title;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A label and value string pair, the element type of BusInfo.labelList.
     */
    public static class LabelInfo implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
