/*
 * Groups the main, IP and config Retrofit interfaces and a VideoDao into one immutable holder.
 * This lets them travel as a single constructor argument, as HomeCallback and IpCallback accept.
 */
package com.db.guia.data.repository;

import com.db.guia.data.db.VideoDao;
import com.db.guia.data.network.ConfigApi;
import com.db.guia.data.network.IpApi;
import com.db.guia.data.network.MainApi;

public class DataSourceBundle {
    public final MainApi mainApi;
    public final IpApi ipApi;
    public final ConfigApi configApi;
    public final VideoDao cache;

    public DataSourceBundle(MainApi mainApi, IpApi ipApi, ConfigApi configApi, VideoDao cache) {
        this.mainApi = mainApi; this.ipApi = ipApi; this.configApi = configApi; this.cache = cache;
    }
}
