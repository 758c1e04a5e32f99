package com.midarel.model.company.list;

import java.io.Serializable;

public class CompListBaseInfo implements Serializable {
}
