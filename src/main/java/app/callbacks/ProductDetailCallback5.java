/*
 * Handles the reply to a cart request from the product detail page and, on success, adds the entry
 * to the returned cart. A 401 logs the session out, and a 200 or 201 with a cart code calls
 * addEntryToCart. Any other status parses the error body and shows the first error message. Toasts
 * use the page held in errorPage, read at the moment each toast is shown, while logout and the
 * cart step use productPage.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import api.model2.CurrentCartResponse;
import app.model.Error;
import de.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;
import x3.AuthConstants;
import x3.AuthConstants.SessionManager;
import za.Gson;
import ze.ResponseBody;

public final class ProductDetailCallback5 implements Callback<CurrentCartResponse> {
   /**
    * The page is held through a mutable reference, so the toast uses whatever page the reference
    * holds when the reply arrives, not the page it held at construction.
    */
   public final ObjectRef<ProductDetailPage> errorPage;
   public final ProductDetailPage productPage;

   public ProductDetailCallback5(ProductDetailPage productPage, ObjectRef errorPage) {
      this.errorPage = errorPage;
      this.productPage = productPage;
   }

   @Override
   public final void onFailure(Call<CurrentCartResponse> call, Throwable error) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("t", error);
      CommonUtilsKt.showErrorToast(error, this.errorPage.element, 0);
   }

   @Override
   public final void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("response", response);

      try {
         // There is no return after logout, so a 401 goes on to the error branch below.
         if (response.rawResponse.code == 401) {
            int authFlag = AuthConstants.AUTH_FLAG;
            SessionManager.INSTANCE.logout(this.productPage);
         }

         int code = response.rawResponse.code;
         if (code != 200 && code != 201) {
            Gson gson = new Gson();
            ResponseBody errorBody = response.errorBody;
            // If the error body is missing this throws, and the catch shows it as an error toast.
            Intrinsics.checkNotNull(errorBody);
            CurrentCartResponse error = gson.fromJson(errorBody.string(), CurrentCartResponse.class);
            ArrayList<Error> errors;
            Error first;
            String message;
            // Only the first error is read. Missing parts give a null message, shown as "null". An
            // empty list throws and the exception is shown as an error toast.
            if (error != null && (errors = error.errors) != null && (first = errors.get(0)) != null) {
               message = first.message;
            } else {
               message = null;
            }

            Toast.makeText(this.errorPage.element, String.valueOf(message), 0).show();
         } else {
            CurrentCartResponse body = response.body;
            Intrinsics.checkNotNull(body);
            String cartCode = body.code;
            // With no cart code nothing is added and no message is shown, even though the status
            // was a success.
            if (cartCode != null) {
               String guid = body.guid;
               ProductDetailPage page = this.productPage;
               // The login state decides which identifier is passed on: the cart code or the
               // guid. The guid is not null-checked.
               if (page.mIsLoggedIn) {
                  ProductDetailPage.addEntryToCart(page, cartCode);
               } else {
                  ProductDetailPage.addEntryToCart(page, guid);
               }
            }
         }
      } catch (Exception e) {
         // This also catches JSON parse errors from the error branch.
         CommonUtilsKt.showErrorToast(e, this.errorPage.element, 0);
      }

   }
}
