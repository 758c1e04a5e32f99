// Stand-in for Matisse's ImageEngine: how the picker's grid loads thumbnails (the stand-in
// picker has no grid, so it is only carried along).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
