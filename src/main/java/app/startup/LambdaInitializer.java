/*
 * Fits a stored block to BundleComponent: create forwards its Input to the block's q and returns
 * that value as it is.
 */
package app.startup;

import ce.l;

import component.BundleComponent;
import component.Input;

public final class LambdaInitializer<T> implements BundleComponent<T> {

   public final l<Input, T> block;

   public LambdaInitializer(l<? super Input, ? extends T> block) {

      this.block = (l<Input, T>) block;
   }

   @Override // BundleComponent
   public final Object create(Input appContext) {
      return block.q(appContext);
   }

}
