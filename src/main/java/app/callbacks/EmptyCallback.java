/*
 * Network callback that accepts any reply and changes nothing in the app. Failures and responses
 * are only checked for non-null arguments, and reading the status code has no effect.
 */
package app.callbacks;

import pf.Call;
import pf.Callback;
import pf.Response;

import de.Intrinsics;

public final class EmptyCallback implements Callback<Object> {
   @Override
   public final void onFailure(Call<Object> call, Throwable error) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("t", error);
   }

   @Override
   public final void onResponse(Call<Object> call, Response<Object> response) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("response", response);
      int code = response.rawResponse.code;
   }
}
