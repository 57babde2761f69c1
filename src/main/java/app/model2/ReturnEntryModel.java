package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * A list row carrying a query node; tapping it sends node.child.value.
 */
public final class ReturnEntryModel {

    @SerializedName("node")
    public NodeModel node;
}
