/*
 * Retrofit declarations for paged categories, one category by id, and the products of a category.
 */
package com.landerex.uac.domain.repository;

import android.support.annotation.IntRange;

import com.landerex.uac.domain.entities.Category;
import com.landerex.uac.domain.entities.Product;
import com.landerex.uac.domain.repository.response.ListResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiProducts {
    @GET("categories")
    Observable<ListResponse<Category>> getCategories(@Query("page") final @IntRange(from = 1) int page, @Query("size") int size);

    @GET("categories/{id}")
    Observable<Category> getCategory(@Path("id") final String id);

    /**
     * The page and size are fixed in the path, so this returns only the first page, holding at
     * most 1000 products.
     */
    @GET("categories/{id}/products?page=1&size=1000")
    Observable<ListResponse<Product>> getProductsOfCategories(@Path("id") final String id);
}
