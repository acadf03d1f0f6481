package com.example.overtime.bean;

import java.util.List;

/** A page of a list from the partner server. */
public class BaseListResponse<T> extends BaseResponse<List<T>> {
}
