package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * A nested query node, {"value":...,"child":{...}}; the value of the inner node is the one acted
 * on.
 */
public final class NodeModel {

    @SerializedName("child")
    public NodeModel child;

    @SerializedName("value")
    public String value;
}
