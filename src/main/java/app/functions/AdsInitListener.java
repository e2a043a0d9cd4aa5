/*
 * Runs when the Mobile Ads SDK reports that initialization has finished. It first passes the
 * status to the cache's c object, then reads the cache's configuration list d. For each item it
 * builds a format function and stores it in the static map f, keyed by that item's a. When d is
 * null it only logs and returns, so f gets no entries here.
 */
package app.functions;

import android.util.Log;

import com.sellatro.adscache.AdsCache;
import com.sellatro.adscache.AdsCacheConfigurationItem;
import com.sellatro.adscache.formats.FormatFunctionsFactory;
import com.sellatro.adscache.queue.AdsQueue;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

public final class AdsInitListener implements OnInitializationCompleteListener {
   public final AdsCache cache;
   public AdsInitListener(AdsCache parent) {
      this.cache = parent;
   }
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      AdsCache parent = this.cache;
      parent.c.adsSDKInitialized(initializationStatus);
      List configuration = parent.d;
      if (configuration == null) {
         Log.d("[AdsCache]", "No configuration available");
         return;
      }
      // Build a format function for every configured ad unit
      for (AdsCacheConfigurationItem config: (List<AdsCacheConfigurationItem>) configuration) {
         // Each item gets its own new AdsQueue, built from the item's c and a plus the cache's c.
         // f is reached through the class, so its entries are shared by every AdsCache rather than
         // held per instance.
         AdsCache.f.put(config.a, new FormatFunctionsFactory().getFormatFunction(config.b, parent.b, config.a, new AdsQueue(config.c, config.a, parent.c), config.d));
      }
   }
}
