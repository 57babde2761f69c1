package app.search

import android.app.Activity
import android.content.Intent
import app.model2.ProductDataModel
import com.ixvoro.alyousifi.ui.ProductDetailPage

/**
 * A tap on a search suggestion row: the product's page opens with its code. The row's list is
 * passed along with it; only the tapped product counts.
 */
fun ProductDataModel.clickAction(activity: Activity, items: ArrayList<ProductDataModel>) {
    val intent = Intent(activity, ProductDetailPage::class.java)
    intent.putExtra("product_code", code)
    activity.startActivity(intent)
}
