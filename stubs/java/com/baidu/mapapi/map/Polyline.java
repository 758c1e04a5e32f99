// Stand-in for the Baidu map SDK's Polyline (only used as a click-listener type here).
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
