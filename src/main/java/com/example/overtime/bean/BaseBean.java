package com.example.overtime.bean;

import java.io.Serializable;

/**
 * Serializable base, so subclasses such as DianDianUserBean can be passed where Serializable is
 * required.
 */
public class BaseBean implements Serializable {
}
