/*
 * Envelope whose data is a public list of CommentsOrder, null when the reply has none.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * The customer comments of one mini-program order.
 */
public class CommentOrderBean extends BaseBean {

    public List<CommentsOrder> data;
}
