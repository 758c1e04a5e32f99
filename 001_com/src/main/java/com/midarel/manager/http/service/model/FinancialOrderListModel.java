package com.midarel.manager.http.service.model;

import java.io.Serializable;

public class FinancialOrderListModel implements Serializable {
}
