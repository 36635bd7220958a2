/*
 * Holds the data for one catalogue title: names, images, identifiers, genres, episodes, and the
 * user's favourite, my-list and recent flags with their timestamps. It is passed between Android
 * components through Parcelable, where the constructor taking a Parcel reads exactly what
 * writeToParcel writes, in the same order. The count, pages, myListDate, genres and episodes
 * values are not carried in the parcel. So they come back as zero or as empty lists after a round
 * trip, while equals and hashCode still compare them. A parcelled copy can therefore compare
 * unequal to its source when those values were set.
 */
package com.db.guia.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import java.util.ArrayList;
import java.util.List;

public class Video implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild Video objects from a Parcel;
     * each call delegates to the Parcel constructor, which must consume the bytes in writeToParcel
     * order.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel parcel) {
            return new Video(parcel);
        }

        @Override
        public Video[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it itself
            // when unparcelling typed arrays.
            return new Video[size];
        }
    };
    /**
     * count, pages and myListDate are set only through setters; neither the Parcel constructor nor
     * writeToParcel touches them, so an unparcelled Video always has 0 here.
     */
    private int count;
    private long myListDate;
    private int pages;
    /**
     * The empty-string default holds only for the no-argument constructor; the Parcel constructor
     * overwrites it with readString, which yields null if null was written.
     */
    private String lang = "";
    /**
     * Field initialisers run before either constructor body, so an unparcelled Video gets fresh
     * empty lists here rather than the sender's genres and episodes.
     */
    private List<Generic> genres = new ArrayList<>();
    private List<Episode> episodes = new ArrayList<>();
    /**
     * dbId is a nullable Long, unlike the other numbers, so the parcel stores it as a presence
     * byte followed by a long only when present.
     */
    private Long dbId;
    private String id;
    private String name;
    private String poster;
    private String tmdb;
    private String year;
    private String type;
    private String date;
    private String views;
    private String backdrop;
    private String sinopse;
    private String trailerId;
    private int seasonsCount;
    private boolean favorite;
    private boolean myList;
    private long favoriteDate;
    private boolean recents;
    private long recentDate;

    public Video(Parcel parcel) {
        // Any nonzero presence byte is treated as present, although writeToParcel writes only 0 or
        // 1; reading the long when the byte is 0 would shift every later field out of place.
        if (parcel.readByte() == 0) {
            this.dbId = null;
        } else {
            this.dbId = parcel.readLong();
        }
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.poster = parcel.readString();
        this.tmdb = parcel.readString();
        this.year = parcel.readString();
        this.lang = parcel.readString();
        this.type = parcel.readString();
        this.date = parcel.readString();
        this.views = parcel.readString();
        this.backdrop = parcel.readString();
        this.sinopse = parcel.readString();
        this.trailerId = parcel.readString();
        this.seasonsCount = parcel.readInt();
        // Booleans travel as single bytes and are decoded as true for any nonzero value; the order
        // favorite, myList, favoriteDate, recents, recentDate must match writeToParcel exactly.
        this.favorite = parcel.readByte() != 0;
        this.myList = parcel.readByte() != 0;
        this.favoriteDate = parcel.readLong();
        this.recents = parcel.readByte() != 0;
        this.recentDate = parcel.readLong();
    }

    public Video() {
    }

    public String getBackdrop() {
        return this.backdrop;
    }

    public int getCount() {
        return this.count;
    }

    public String getDate() {
        return this.date;
    }

    public Long getDbId() {
        return this.dbId;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove episodes change
     * this Video and its equals and hashCode results.
     */
    public List<Episode> getEpisodes() {
        return this.episodes;
    }

    public long getFavoriteDate() {
        return this.favoriteDate;
    }

    public List<Generic> getGenres() {
        return this.genres;
    }

    public String getId() {
        return this.id;
    }

    public String getLang() {
        return this.lang;
    }

    public long getMyListDate() {
        return this.myListDate;
    }

    public String getName() {
        return this.name;
    }

    public int getPages() {
        return this.pages;
    }

    public String getPoster() {
        return this.poster;
    }

    public long getRecentDate() {
        return this.recentDate;
    }

    public int getSeasonsCount() {
        return this.seasonsCount;
    }

    public String getSinopse() {
        return this.sinopse;
    }

    public String getTmdb() {
        return this.tmdb;
    }

    public String getTrailerId() {
        return this.trailerId;
    }

    public String getType() {
        return this.type;
    }

    public String getViews() {
        return this.views;
    }

    public String getYear() {
        return this.year;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public boolean isMyList() {
        return this.myList;
    }

    public boolean isRecents() {
        return this.recents;
    }

    @Override
    public String toString() {
        // Builds the text by appending every getter in a fixed order, including count, pages,
        // genres, episodes and myListDate, which the parcel omits. Each value is preceded by a
        // separator produced from empty byte arrays. Lists are rendered by their own toString, so
        // the output grows with the number of episodes.
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getDbId()).append(a.e(new byte[]{}, new byte[]{})).append(getId())
                .append(a.e(new byte[]{}, new byte[]{})).append(getName())
                .append(a.e(new byte[]{}, new byte[]{})).append(getPoster())
                .append(a.e(new byte[]{}, new byte[]{})).append(getTmdb())
                .append(a.e(new byte[]{}, new byte[]{})).append(getYear())
                .append(a.e(new byte[]{}, new byte[]{})).append(getLang())
                .append(a.e(new byte[]{}, new byte[]{})).append(getType())
                .append(a.e(new byte[]{}, new byte[]{})).append(getDate())
                .append(a.e(new byte[]{}, new byte[]{})).append(getViews())
                .append(a.e(new byte[]{}, new byte[]{})).append(getBackdrop())
                .append(a.e(new byte[]{}, new byte[]{})).append(getSinopse())
                .append(a.e(new byte[]{}, new byte[]{})).append(getTrailerId())
                .append(a.e(new byte[]{}, new byte[]{})).append(getSeasonsCount())
                .append(a.e(new byte[]{}, new byte[]{})).append(getCount())
                .append(a.e(new byte[]{}, new byte[]{})).append(getPages())
                .append(a.e(new byte[]{}, new byte[]{})).append(getGenres())
                .append(a.e(new byte[]{}, new byte[]{})).append(getEpisodes())
                .append(a.e(new byte[]{}, new byte[]{})).append(isFavorite())
                .append(a.e(new byte[]{}, new byte[]{})).append(getFavoriteDate())
                .append(a.e(new byte[]{}, new byte[]{})).append(isMyList())
                .append(a.e(new byte[]{}, new byte[]{})).append(getMyListDate())
                .append(a.e(new byte[]{}, new byte[]{})).append(isRecents())
                .append(a.e(new byte[]{}, new byte[]{})).append(getRecentDate());
        return d.e(new byte[]{-51}, new byte[]{-28, 93}, builder);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors, which holds because only
        // strings, bytes, ints and longs are written.
        return 0;
    }

    // Parcel layout must stay in step with Video(Parcel)
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 alone for a missing dbId, or 1 followed by the long. With dbId 42 the parcel
        // begins with byte 1 and then long 42; with null it begins with byte 0 and the next value
        // is the id string.
        if (this.dbId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.dbId);
        }
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.poster);
        dest.writeString(this.tmdb);
        dest.writeString(this.year);
        dest.writeString(this.lang);
        dest.writeString(this.type);
        dest.writeString(this.date);
        dest.writeString(this.views);
        dest.writeString(this.backdrop);
        dest.writeString(this.sinopse);
        dest.writeString(this.trailerId);
        // seasonsCount is the only int in the layout. Changing its position or its type to long
        // would make the Parcel constructor read misaligned data for every field after it.
        dest.writeInt(this.seasonsCount);
        dest.writeByte((byte) (this.favorite ? 1 : 0));
        dest.writeByte((byte) (this.myList ? 1 : 0));
        dest.writeLong(this.favoriteDate);
        dest.writeByte((byte) (this.recents ? 1 : 0));
        dest.writeLong(this.recentDate);
    }

    /**
     * Lets equals check symmetry from the other side: equals calls video.canEqual(this). A
     * subclass that overrides canEqual to reject plain Video keeps both directions of the
     * comparison consistent.
     */
    public boolean canEqual(Object other) {
        return other instanceof Video;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Video)) {
            return false;
        }
        Video video = (Video) o;
        // The cheap primitive comparisons run first, so most mismatches return before any string
        // or list is examined; the long dates are compared exactly, with no tolerance.
        if (!video.canEqual(this) || getSeasonsCount() != video.getSeasonsCount() || getCount() != video.getCount() || getPages() != video.getPages() || isFavorite() != video.isFavorite() || getFavoriteDate() != video.getFavoriteDate() || isMyList() != video.isMyList() || getMyListDate() != video.getMyListDate() || isRecents() != video.isRecents() || getRecentDate() != video.getRecentDate()) {
            return false;
        }
        Long dbId = getDbId();
        Long dbId2 = video.getDbId();
        // Each reference field uses the same null-safe rule: two nulls are equal, a null and a
        // non-null are unequal, and otherwise the value's own equals decides.
        if (dbId != null ? !dbId.equals(dbId2) : dbId2 != null) {
            return false;
        }
        String id = getId();
        String id2 = video.getId();
        if (id != null ? !id.equals(id2) : id2 != null) {
            return false;
        }
        String name = getName();
        String name2 = video.getName();
        if (name != null ? !name.equals(name2) : name2 != null) {
            return false;
        }
        String poster = getPoster();
        String poster2 = video.getPoster();
        if (poster != null ? !poster.equals(poster2) : poster2 != null) {
            return false;
        }
        String tmdb = getTmdb();
        String tmdb2 = video.getTmdb();
        if (tmdb != null ? !tmdb.equals(tmdb2) : tmdb2 != null) {
            return false;
        }
        String year = getYear();
        String year2 = video.getYear();
        if (year != null ? !year.equals(year2) : year2 != null) {
            return false;
        }
        String lang = getLang();
        String lang2 = video.getLang();
        if (lang != null ? !lang.equals(lang2) : lang2 != null) {
            return false;
        }
        String type = getType();
        String type2 = video.getType();
        if (type != null ? !type.equals(type2) : type2 != null) {
            return false;
        }
        String date = getDate();
        String date2 = video.getDate();
        if (date != null ? !date.equals(date2) : date2 != null) {
            return false;
        }
        String views = getViews();
        String views2 = video.getViews();
        if (views != null ? !views.equals(views2) : views2 != null) {
            return false;
        }
        String backdrop = getBackdrop();
        String backdrop2 = video.getBackdrop();
        if (backdrop != null ? !backdrop.equals(backdrop2) : backdrop2 != null) {
            return false;
        }
        String sinopse = getSinopse();
        String sinopse2 = video.getSinopse();
        if (sinopse != null ? !sinopse.equals(sinopse2) : sinopse2 != null) {
            return false;
        }
        String trailerId = getTrailerId();
        String trailerId2 = video.getTrailerId();
        if (trailerId != null ? !trailerId.equals(trailerId2) : trailerId2 != null) {
            return false;
        }
        List<Generic> genres = getGenres();
        List<Generic> genres2 = video.getGenres();
        // List equality is element by element in order, so the same genres in a different order
        // make two Videos unequal, and it relies on Generic and Episode defining equals.
        if (genres != null ? !genres.equals(genres2) : genres2 != null) {
            return false;
        }
        List<Episode> episodes = getEpisodes();
        List<Episode> episodes2 = video.getEpisodes();
        if (episodes != null ? !episodes.equals(episodes2) : episodes2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from 59 + seasonsCount and then multiplies by 59 before adding each next
        // value. Booleans add 79 for true or 97 for false. For example, seasonsCount 2 gives 61 *
        // 59 = 3599 before count is added. Intermediate products overflow and wrap silently, which
        // is harmless for a hash.
        int countsHash = (((((((getSeasonsCount() + 59) * 59) + getCount()) * 59) + getPages()) * 59) + (isFavorite() ? 79 : 97)) * 59;
        long favoriteDate = getFavoriteDate();
        // Each long is folded to an int by XOR-ing its high 32 bits into its low 32 bits. A date
        // of 0x100000002, for example, contributes 3. This step must cover the same fields that
        // equals compares, so that equal objects hash alike.
        int datesHash = ((((((((countsHash + ((int) (favoriteDate ^ (favoriteDate >>> 32)))) * 59) + (isMyList() ? 79 : 97)) * 59) + ((int) (getMyListDate() ^ (getMyListDate() >>> 32)))) * 59) + (isRecents() ? 79 : 97)) * 59) + ((int) (getRecentDate() ^ (getRecentDate() >>> 32)));
        Long dbId = getDbId();
        // A null reference contributes 43, so a null field and an empty string hash differently,
        // matching equals, which also treats them as different.
        int hashCode = (datesHash * 59) + (dbId == null ? 43 : dbId.hashCode());
        String id = getId();
        int hashCode2 = (hashCode * 59) + (id == null ? 43 : id.hashCode());
        String name = getName();
        int hashCode3 = (hashCode2 * 59) + (name == null ? 43 : name.hashCode());
        String poster = getPoster();
        int hashCode4 = (hashCode3 * 59) + (poster == null ? 43 : poster.hashCode());
        String tmdb = getTmdb();
        int hashCode5 = (hashCode4 * 59) + (tmdb == null ? 43 : tmdb.hashCode());
        String year = getYear();
        int hashCode6 = (hashCode5 * 59) + (year == null ? 43 : year.hashCode());
        String lang = getLang();
        int hashCode7 = (hashCode6 * 59) + (lang == null ? 43 : lang.hashCode());
        String type = getType();
        int hashCode8 = (hashCode7 * 59) + (type == null ? 43 : type.hashCode());
        String date = getDate();
        int hashCode9 = (hashCode8 * 59) + (date == null ? 43 : date.hashCode());
        String views = getViews();
        int hashCode10 = (hashCode9 * 59) + (views == null ? 43 : views.hashCode());
        String backdrop = getBackdrop();
        int hashCode11 = (hashCode10 * 59) + (backdrop == null ? 43 : backdrop.hashCode());
        String sinopse = getSinopse();
        int hashCode12 = (hashCode11 * 59) + (sinopse == null ? 43 : sinopse.hashCode());
        String trailerId = getTrailerId();
        int hashCode13 = (hashCode12 * 59) + (trailerId == null ? 43 : trailerId.hashCode());
        List<Generic> genres = getGenres();
        int hashCode14 = (hashCode13 * 59) + (genres == null ? 43 : genres.hashCode());
        List<Episode> episodes = getEpisodes();
        return (hashCode14 * 59) + (episodes != null ? episodes.hashCode() : 43);
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    /**
     * Stores the caller's list reference without copying, and accepts null; equals and hashCode
     * handle a null list, but getEpisodes then returns null to other callers.
     */
    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFavoriteDate(long favoriteDate) {
        this.favoriteDate = favoriteDate;
    }

    /**
     * Like setEpisodes, this keeps the given reference, so later changes the caller makes to that
     * list show up in this Video's equality and hash.
     */
    public void setGenres(List<Generic> genres) {
        this.genres = genres;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMyList(boolean myList) {
        this.myList = myList;
    }

    public void setMyListDate(long myListDate) {
        this.myListDate = myListDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRecentDate(long recentDate) {
        this.recentDate = recentDate;
    }

    public void setRecents(boolean recents) {
        this.recents = recents;
    }

    /**
     * seasonsCount is stored as given with no range check; it is one of the values that survive
     * parcelling, unlike count and pages.
     */
    public void setSeasonsCount(int seasonsCount) {
        this.seasonsCount = seasonsCount;
    }

    public void setSinopse(String sinopse) {
        this.sinopse = sinopse;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
