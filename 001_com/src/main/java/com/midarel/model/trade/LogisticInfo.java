package com.midarel.model.trade;

import java.io.Serializable;

public class LogisticInfo implements Serializable {
}
