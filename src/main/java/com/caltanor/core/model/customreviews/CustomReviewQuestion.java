/*
 * One question of a custom review form: an id, a title, its CustomReviewQuestionKind and a list of
 * option strings.
 */
package com.caltanor.core.model.customreviews;

import com.caltanor.core.enums.CustomReviewQuestionKind;
import java.io.Serializable;
import java.util.List;

public class CustomReviewQuestion implements Serializable {
    private int id;
    private String title;
    private CustomReviewQuestionKind kind;
    private List<String> options;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public CustomReviewQuestionKind getKind() { return kind; }
    public List<String> getOptions() { return options; }
}
