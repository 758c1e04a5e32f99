package com.midarel.model.main;

import java.io.Serializable;

public class IdentityType implements Serializable {
}
